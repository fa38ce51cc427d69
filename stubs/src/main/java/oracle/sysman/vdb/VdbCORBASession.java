// Stand-in for the Management Server's repository session (the Management Server is not
// available): runs the SQL through JDBC on H2, connecting on first use and running the schema
// script oracle/sysman/vif/vif_developer.sql when the tables are missing.
package oracle.sysman.vdb;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLNonTransientConnectionException;
import java.sql.Statement;
import java.util.ArrayList;

public class VdbCORBASession
{
  private static final String SCHEMA_SCRIPT = "/oracle/sysman/vif/vif_developer.sql";
  private static final Object s_schemaLock = new Object();

  private final String m_url;
  private final String m_user;
  private final String m_password;
  private final String m_connectDescriptor;
  private final String m_service;
  private Connection m_conn;

  public VdbCORBASession(String url, String user, String password, String connectDescriptor,
                         String service)
  {
    m_url = url;
    m_user = user;
    m_password = password;
    m_connectDescriptor = connectDescriptor;
    m_service = service;
  }

  public String getConnectDescriptor()
  {
    return m_connectDescriptor;
  }

  public String getService()
  {
    return m_service;
  }

  // rows of the query's columns as text; SQL NULL gives ""
  public synchronized String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbLostConnectionException, VdbSQLException
  {
    try (PreparedStatement ps = prepare(query, binds); ResultSet rs = ps.executeQuery())
    {
      int cols = rs.getMetaData().getColumnCount();
      ArrayList<String[]> rows = new ArrayList<String[]>();
      while (rs.next())
      {
        String[] row = new String[cols];
        for (int i = 0; i < cols; i++)
        {
          String value = rs.getString(i + 1);
          row[i] = value == null ? "" : value;
        }
        rows.add(row);
      }
      return rows.toArray(new String[rows.size()][]);
    }
    catch (SQLException e)
    {
      throw failure(query, e);
    }
  }

  public synchronized void executeDMLWithBinds(String dml, String[] binds)
    throws VdbLostConnectionException, VdbSQLException
  {
    try (PreparedStatement ps = prepare(dml, binds))
    {
      ps.executeUpdate();
    }
    catch (SQLException e)
    {
      throw failure(dml, e);
    }
  }

  public synchronized int executeSingletonIntQuery(String query)
    throws VdbLostConnectionException, VdbSQLException
  {
    try (PreparedStatement ps = prepare(query, new String[0]); ResultSet rs = ps.executeQuery())
    {
      if (!rs.next())
        throw new VdbSQLException("no row: " + query, null);
      return rs.getInt(1);
    }
    catch (SQLException e)
    {
      throw failure(query, e);
    }
  }

  public synchronized void close()
  {
    try
    {
      if (m_conn != null)
        m_conn.close();
    }
    catch (SQLException e)
    {
    }
    m_conn = null;
  }

  private PreparedStatement prepare(String sql, String[] binds)
    throws SQLException, VdbLostConnectionException
  {
    PreparedStatement ps = connection().prepareStatement(sql);
    for (int i = 0; i < binds.length; i++)
      ps.setString(i + 1, binds[i]);
    return ps;
  }

  private Connection connection() throws VdbLostConnectionException
  {
    if (m_conn != null)
      return m_conn;
    try
    {
      m_conn = DriverManager.getConnection(m_url, m_user, m_password);
      synchronized (s_schemaLock)
      {
        ResultSet rs = m_conn.getMetaData().getTables(null, "VIF_DEVELOPER",
                                                      "SMP_FORMS_INSTANCES", null);
        boolean present = rs.next();
        rs.close();
        if (!present)
          runSchemaScript();
      }
      return m_conn;
    }
    catch (SQLException | IOException e)
    {
      close();
      throw new VdbLostConnectionException("cannot connect to the repository " + m_url, e);
    }
  }

  private void runSchemaScript() throws SQLException, IOException
  {
    String script;
    try (InputStream in = VdbCORBASession.class.getResourceAsStream(SCHEMA_SCRIPT))
    {
      if (in == null)
        throw new IOException("schema script " + SCHEMA_SCRIPT + " not on the classpath");
      script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    try (Statement st = m_conn.createStatement())
    {
      st.execute(script);
    }
  }

  // a broken connection is a lost connection (the next call reconnects); the rest are SQL errors
  private VdbSQLException failure(String sql, SQLException e) throws VdbLostConnectionException
  {
    boolean lost = e instanceof SQLNonTransientConnectionException;
    try
    {
      lost = lost || m_conn == null || m_conn.isClosed();
    }
    catch (SQLException ce)
    {
      lost = true;
    }
    if (lost)
    {
      close();
      throw new VdbLostConnectionException(e.getMessage(), e);
    }
    return new VdbSQLException(e.getMessage() + " [" + sql + "]", e);
  }
}
