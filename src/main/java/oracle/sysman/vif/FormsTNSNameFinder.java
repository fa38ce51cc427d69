package oracle.sysman.vif;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.vxxTNS.OracleNVNavigator;
import oracle.sysman.vxx.vxxTNS.OracleNVPair;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;

/**
 * Looks up entries in the tnsnames.ora file under ORACLE_HOME.
 * Utilizes OracleNVParser to parse the file and OracleNVNavigator
 * to find the DESCRIPTION of an entry.
 */
public class FormsTNSNameFinder
{

  private static final String DESCRIPTION_TOKEN_ = "DESCRIPTION";


  public FormsTNSNameFinder()
  {

  }

  /**
   * Returns the DESCRIPTION of the named tnsnames.ora entry, or null if the
   * file or the entry cannot be found. A name without a '.' also matches an
   * entry whose name starts with that name followed by a '.'.
   */
  public static String findTNSName(String tnsEntryName_i)
  {
    // With no tnsnames.ora under ORACLE_HOME, the result is null.
    String                    tnsFile = findTNSFileName();

    if (tnsFile == null)
    {
      return null;
    }

    OracleNVPair              [] nvpArr;
    try
    {
      OracleNVParser            parser = new OracleNVParser( tnsFile );
      nvpArr = parser.getNLPAllElements();
    }
    catch (OracleNVParserException onvpe)
    {
      // Parse and I/O failures both return null, which cannot be told apart from "entry not
      // found".
      return null;
    }
    catch (IOException ioe)
    {
      return null;
    }

    OracleNVNavigator         navigator = new OracleNVNavigator();
    OracleNVPair              orclEntry;
    OracleNVPair              entryNVPDesc;

    // 1st -> TEST - SIMPLE ENTRY
    for ( int idx = 0 ; idx < nvpArr.length;  ++idx )
    {
      orclEntry = nvpArr[ idx ];
      // Only entries in which the navigator finds a DESCRIPTION are considered, in both passes.
      entryNVPDesc = navigator.findNVPair(orclEntry, DESCRIPTION_TOKEN_);
      if (entryNVPDesc != null)
      {
        // The whole file is searched for an exact, case-insensitive match before any prefix match
        // is tried, so an exact match always wins. A null name throws NullPointerException here.
        if ( tnsEntryName_i.equalsIgnoreCase( orclEntry.getName()) )
        {
          return entryNVPDesc.toString();
        }
      }
    }

    // A name containing '.' gets no second search.

    if ( tnsEntryName_i.indexOf(".") >= 0)
    {
      return null;
    }

    // 2nd -> TEST - entry name prefix before the first '.'
    int         cutIdx;
    for ( int idx = 0 ; idx < nvpArr.length;  ++idx )
    {
      orclEntry = nvpArr[ idx ];
      entryNVPDesc = navigator.findNVPair(orclEntry, DESCRIPTION_TOKEN_);
      if (entryNVPDesc != null)
      {
        cutIdx = orclEntry.getName().indexOf(".");
        if (cutIdx >= 0)
        {
          // For example, "orcl" matches "ORCL.world". The first matching entry in file order is
          // returned.
          if  ( tnsEntryName_i.equalsIgnoreCase( orclEntry.getName().substring(0,cutIdx ) ))
          {
            return entryNVPDesc.toString();
          }
        }
      }
    }
    return null;

  }

  public static void main(String[] args)
  {
  }

  public static String findTNSFileName()
  {
    // ORACLE_HOME is read as a system property. If it is missing, the paths start at the root, for
    // example "/network/admin/tnsnames.ora" on Unix.
    String                    oh = System.getProperty("ORACLE_HOME", "");
    String                    fs = System.getProperty("file.separator");
    String                    net80Dir;
    String                    networkDir;
    String                    tnsFile;

    if (oh.endsWith(fs))
    {
      // Only one trailing separator is removed: "/u01/oh/" becomes "/u01/oh".
      oh = oh.substring(0, oh.length() - 1);
    }
    net80Dir = "net80";
    networkDir = "network";

    // first check
    StringBuffer sb = new StringBuffer();
    sb.append(oh).append(fs).append(networkDir).append(fs).append("admin").append(fs).append("tnsnames.ora");
    tnsFile = sb.toString();

    // network/admin is checked before net80/admin, and the first file that exists wins.
    if (new File(tnsFile).exists())
    {
      return tnsFile;
    }

    sb = new StringBuffer();
    sb.append(oh).append(fs).append(net80Dir).append(fs).append("admin").append(fs).append("tnsnames.ora");
    tnsFile = sb.toString();

    if (new File(tnsFile).exists())
    {
      return tnsFile;
    }


    return null;
  }




}
