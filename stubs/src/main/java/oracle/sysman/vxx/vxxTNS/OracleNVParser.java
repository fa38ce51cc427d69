// Stand-in for the Oracle Net name-value parser (the console's Net library is not available):
// parses a file of "NAME = value" entries (tnsnames.ora syntax), a value being text or a list of
// "(NAME = value)"; '#' starts a comment to the end of the line; line breaks are white space
// except that they end a top-level text value.
package oracle.sysman.vxx.vxxTNS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class OracleNVParser
{
  private final String m_text;
  private int m_pos;
  private final ArrayList<OracleNVPair> m_elements = new ArrayList<OracleNVPair>();

  public OracleNVParser(String fileName) throws IOException, OracleNVParserException
  {
    m_text = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.ISO_8859_1);
    skipSpace();
    while (m_pos < m_text.length())
    {
      m_elements.add(parsePair(true));
      skipSpace();
    }
  }

  public OracleNVPair[] getNLPAllElements()
  {
    return m_elements.toArray(new OracleNVPair[m_elements.size()]);
  }

  private OracleNVPair parsePair(boolean topLevel) throws OracleNVParserException
  {
    int start = m_pos;
    while (m_pos < m_text.length() && "=()#\n".indexOf(m_text.charAt(m_pos)) < 0)
      m_pos++;
    String name = m_text.substring(start, m_pos).trim();
    if (name.length() == 0 || !next('='))
      throw error("NAME = expected");
    skipSpace();
    if (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
    {
      ArrayList<OracleNVPair> children = new ArrayList<OracleNVPair>();
      while (next('('))
      {
        skipSpace();
        children.add(parsePair(false));
        if (!next(')'))
          throw error("')' expected");
      }
      return new OracleNVPair(name, null, children);
    }
    return new OracleNVPair(name, parseValue(topLevel), null);
  }

  // text up to ')' (or the end of the line at top level), or a quoted string
  private String parseValue(boolean topLevel) throws OracleNVParserException
  {
    int start = m_pos;
    if (m_pos < m_text.length() && m_text.charAt(m_pos) == '"')
    {
      int end = m_text.indexOf('"', m_pos + 1);
      if (end < 0)
        throw error("unterminated quoted value");
      m_pos = end + 1;
      return m_text.substring(start, m_pos);
    }
    String stops = topLevel ? "#\n" : "()=#\n";
    while (m_pos < m_text.length() && stops.indexOf(m_text.charAt(m_pos)) < 0)
      m_pos++;
    String value = m_text.substring(start, m_pos).trim();
    if (!topLevel)
      skipSpace();
    return value;
  }

  // skips white space and comments, then takes c if it comes next
  private boolean next(char c)
  {
    skipSpace();
    if (m_pos < m_text.length() && m_text.charAt(m_pos) == c)
    {
      m_pos++;
      return true;
    }
    return false;
  }

  private void skipSpace()
  {
    while (m_pos < m_text.length())
    {
      char c = m_text.charAt(m_pos);
      if (c == '#')
        while (m_pos < m_text.length() && m_text.charAt(m_pos) != '\n')
          m_pos++;
      else if (Character.isWhitespace(c))
        m_pos++;
      else
        return;
    }
  }

  private OracleNVParserException error(String what)
  {
    int line = 1;
    for (int i = 0; i < m_pos; i++)
      if (m_text.charAt(i) == '\n')
        line++;
    return new OracleNVParserException(what + " at line " + line);
  }
}
