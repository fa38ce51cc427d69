package oracle.sysman.vif;

import java.net.InetAddress;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Repository access for Forms instance, environment and runtime rows. Call cleanup() when done so
 * the repository session is released.
 */
public class FormsDBManager implements FormsConst
{

  // default connection 
public static final String DEFAULT_SERVER_PORT = "1521";

public static final String DEFAULT_SID = "ORCL";

private static final String FORMS_USER     = "vif_developer";

// the repository account's password: the setting vif.forms.password
private static final String FORMS_USER_PWD_SETTING = "vif.forms.password";


private static final String smp_forms_instances = "smp_forms_instances";

  private static final String smp_forms_envvar  =  "smp_forms_envvar";

  private static final String smp_forms_runtime_instances  =  
      "smp_forms_runtime_instances";

  private static final String smp_forms_instance_id_seq  =  
    "smp_forms_instance_id_seq";

  private VboDBServer m_vbods;
  private VdbCORBASession m_IDLSess;
  private EMClient m_client;
  private VxxOEMKey m_emKey;

  public FormsDBManager(VxxOEMKey emKey)  throws VxxInvalidOEMKeyException
  {
    m_emKey = emKey;
    m_vbods = EMClient.getBackendVboDBServer();
    // Opens the repository session that every query below uses; an invalid key throws before the
    // object exists.
    m_IDLSess = m_vbods.getRepositorySession(m_emKey);
  }
  
  public String getRepositoryConnectString()
  {
    // Result looks like "vif_developer/<password>@<descriptor>". The password comes from the
    // vif.forms.password system property, and is empty when that property is unset.
    return new String(FORMS_USER + 
                   "/" + 
                   System.getProperty(FORMS_USER_PWD_SETTING, "") +
                   "@" +
                   getRepositoryConnectDescriptor());
  }
  
  // this routine returns a connect descriptor based on the following algorithm
  // it does the best it can to determine the descriptor.
  // 
  // 1. If the the connect descriptor starts with a ( then return it. it already
  //    is a valid connect descriptor.
  //
  // 2. Use the session service, or the local host name if the service is not
  //    set, and do a tnsnames lookup
  //
  // 3. If the lookup comes up empty, use our ip address (or the session's 
  //    connect descriptor if the ip is unknown) in a very minimal descriptor
  
  public String getRepositoryConnectDescriptor()
  {
    String descriptor = null;
    String tnsDescriptor = null;
    String serviceName = null;
    String temp = null;
    InetAddress ip = null;
    
    // 1. quick check
    descriptor = m_IDLSess.getConnectDescriptor();

    // A value starting with "(" is already a full descriptor and is returned without any lookup.
    if (descriptor.startsWith("("))
      return descriptor;
    
    serviceName = m_IDLSess.getService();
    
    try
    {
      ip = InetAddress.getLocalHost();
    }
    catch (Exception e)
    { 
      // ip stays null and is not used
    }
    
    // 2. use the service name returned from the idl session
    if ((serviceName == null || serviceName.trim().length() == 0)
      && ip != null)
    {
      // we couldnt determine the service name. use the host name instead.
      // keep only the part before the first dot.
      serviceName = ip.getHostName();
      // Only a dot after the first character splits the name, so "dbhost.domain" becomes "dbhost".
      // A name that starts with a dot is kept whole.
      int index = serviceName.indexOf(".");
      if (index > 0)
        serviceName = serviceName.substring(0, index);
    }
    
    // get the tns descriptor from the tnsnames in oracle_home
    if (serviceName != null)
      tnsDescriptor = FormsTNSNameFinder.findTNSName(serviceName);
    
    // 3. if didnt find a descriptor in tnsnames...copy what the idl session 
    // returned. get the ip address
    if (tnsDescriptor == null)
    {
      // assign temp to the session's connect descriptor.
      temp = descriptor;
      // The host is the local IP address when it is known; otherwise it is the session's own
      // descriptor text.
      if (ip!=null)
      {
        temp = ip.getHostAddress();
      }
      // Port and SID are always the defaults, 1521 and ORCL, whatever the repository actually
      // uses.
      tnsDescriptor = new String("(DESCRIPTION=(" +
                    "ADDRESS=(PROTOCOL=TCP)" +
                    "(Host=" +  
                    temp + 
                    ")" +
                    "(Port=" +
                    DEFAULT_SERVER_PORT +
                    "))" +
                    "(CONNECT_DATA=" +
                    "(SID=" +
                    DEFAULT_SID +
                    ")))");
    }
    return tnsDescriptor;
  }
  

  
  public void cleanup()
  {
    try 
    {
      // Release comes before close, and any exception is swallowed, so cleanup never throws.
      m_vbods.releaseRepositorySession(m_IDLSess);
      if (m_IDLSess != null)
      {
        m_IDLSess.close();
      }
    } 
    catch (Exception e) 
    {
    }
  }
 
  // Returns the next unique id for use in insertions
  //
  public long getNextID()
  {
    // Stays -1 when the sequence query fails, so callers must check for it.
    int nextID = -1;
    String query = new StringBuffer()
      .append("SELECT ")
      .append(getFullName(smp_forms_instance_id_seq))
      .append(".NEXTVAL from dual")
      .toString();
     
    try
    {
      nextID = m_IDLSess.executeSingletonIntQuery(query);
    }
    catch (Exception e)
    {
      
    }
    
    // The sequence value is read as an int and then widened, so values above the int range are not
    // kept.
    return (long)nextID;
  }
  
  // this is a generic function which will add to smp_forms_instances and 
  // smp_forms_envvar
  public int addInstance(FormsBaseInstanceData data, int typeCode)
  {
    
    // Returns 1 on success and 0 if the instance insert fails. Environment rows are added only
    // after the instance row exists. Their failures are caught inside addEnvList, so they never
    // change the result.
    String insert = new StringBuffer().append("INSERT INTO ")
      .append(getFullName(smp_forms_instances))
      .append(" (instance_id, name, node, parameters, type, pid, version)" + 
        " VALUES (?, ?, ?, ?, ?, ?, ?)")
      .toString();
    
    // The node is stored in short form, which is the same form getFormsInstances and isNameUnique
    // query with.
    String node = getNodeName(data.node);
    
    // Bind order must match the column list in the INSERT.
    String[] binds = new String[7];
    binds[0] = Long.toString(data.id);
    binds[1] = data.label;
    binds[2] = node;
    binds[3] = data.param;
    binds[4] = Integer.toString(typeCode);
    binds[5] = Long.toString(data.pid);
    binds[6] = data.version;
    int return_status = 1;
    try
    {
      m_IDLSess.executeDMLWithBinds(insert, binds);
      if (data.env != null) 
      {
        addEnvList(data.id, data.env.toStringList());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return_status = 0;
    }
    return return_status;
  }
  
  public int addInstance(FormsListenerInstanceData data)
  {
    return addInstance(data, FORMS_LISTENER_TYPECODE);
  }
  
  public int addInstance(FormsMetricsServerInstanceData data)
  {
    return addInstance(data, METRICS_SERVER_TYPECODE);
  }
  
  public int removeInstance(FormsBaseInstanceData data)
  {
    
    // Deletes only the instance row. Its environment rows stay until removeEnvList is called for
    // the same id.
    String delete = new StringBuffer().append("DELETE FROM ")
      .append(getFullName(smp_forms_instances))
      .append(" WHERE instance_id = ?")
      .toString();
    
    String[] binds = new String[1];
    binds[0] = Long.toString(data.id);
    
    int return_status = 1;
    try
    {
      m_IDLSess.executeDMLWithBinds(delete, binds);
    }
    catch (Exception e)
    {
      return_status = 0;
    }
    return return_status;
  }
  
  public int removeRuntimeInstance(long id, long pid)
  {
    String delete = new StringBuffer().append("DELETE FROM ")
      .append(getFullName(smp_forms_runtime_instances))
      .append(" WHERE listener_instance_id = ? AND pid = ?")
      .toString();
    
    String[] binds = new String[2];
    binds[0] = Long.toString(id);
    binds[1] = Long.toString(pid);
    int returnval = 1;
    try
    {
      m_IDLSess.executeDMLWithBinds(delete, binds);
    }
    catch (Exception e)
    {
      returnval = 0;
    }
    return returnval;
    
  }
 
  public int removeEnvList(long id)
  {
    
    String delete = new StringBuffer().append("DELETE FROM ")
      .append(getFullName(smp_forms_envvar))
      .append(" WHERE instance_id = ?")
      .toString();
    
    String[] binds = new String[1];
    binds[0] = Long.toString(id);
    int return_status = 1;
    try
    {
      m_IDLSess.executeDMLWithBinds(delete, binds);
    }
    catch (Exception e)
    {
      return_status = 0; 
    }
    return return_status;
  }
  
  public int addEnvList(long id, String[][] env_list)
  {
    
    // A null list inserts nothing and reports 0 rows.
    if (env_list == null) return 0;
    String insert = new StringBuffer().append("INSERT INTO ")
      .append(getFullName(smp_forms_envvar))
      .append(" (instance_id, name, value)" + 
      " VALUES (?, ?, ?)")
      .toString();
    
    // The bind array is reused for every row; only slots 1 and 2 change.
    String[] binds = new String[3];
    binds[0] = Long.toString(id);
    int j = 0;
    
    // Each entry needs at least a name and a value. A failing row is skipped, so a return value
    // below env_list.length means some rows were not stored.
    for (int i=0, N=env_list.length; i<N; i++)
    {
      
      binds[1] = env_list[i][0];
      binds[2] = env_list[i][1];
      try
      {
        m_IDLSess.executeDMLWithBinds(insert, binds);
        j+= 1;
      }
      catch (Exception e)
      {
        // print out the error message and go on with the next variable
        e.printStackTrace();
      }
    }
    return j;
  }
  
  
  // Returns the list of instances of a given type.
  public String[][] getInstanceIDandName(int typeCode)
  {
    String query = new StringBuffer().append("SELECT instance_id, name")
      .append(" FROM ")
      .append(getFullName(smp_forms_instances))
      .append(" WHERE type = ?")
      .toString();
    
    String[] binds = new String[1];
    binds[0] = Integer.toString(typeCode);
    String[][] all_instances = null;
    try
    {
     // Stays null when the query fails.
     all_instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return all_instances;
  }
  
  // return a set of existing instances of the given type on the node
  public String[][] getFormsInstances(int typeCode, String node)
  {
    
    String node_name = getNodeName(node);
    
    // SELECT * returns columns in table definition order.
    String query = new StringBuffer().append("SELECT * FROM ")
      .append(getFullName(smp_forms_instances))
      .append(" WHERE type = ? AND node = ?")
      .toString();
      
    String[] binds = new String[2];
    binds[0] = Integer.toString(typeCode);
    binds[1] = node_name;
    
    String[][] instances = null;
    
    try
    {
      instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return instances;
  }
  
  // return a list of running forms instances
  public String[][] getRuntimeInstances(long id)
  {
    // Column positions are relied on by callers. The node-based and unfiltered variants add
    // listener_instance_id as a ninth column.
    String query = new StringBuffer()
      .append("SELECT node, pid, ipaddress, username," + 
              " connect_time, log, mem_usage, cpu_usage FROM ")
      .append(getFullName(smp_forms_runtime_instances))
      .append(" WHERE listener_instance_id = ?")
      .toString();
    
    String[] binds = new String[1];
    binds[0] = Long.toString(id);
    String[][] runtime_instances = null;
    try
    {
      runtime_instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return runtime_instances;
  }
  
  public String[][] getRuntimeInstances(String node)
  {
    String node_name = getNodeName(node);
    String query = new StringBuffer()
      .append("SELECT node, pid, ipaddress, username, connect_time, "
              + "log, mem_usage, cpu_usage, listener_instance_id"
              + " FROM ")
      .append(getFullName(smp_forms_runtime_instances))
      .append(" WHERE node = ?")
      .toString();

    String[] binds = new String[1];
    binds[0] = node_name;
    String[][] runtime_instances = null;
    try
    {
      runtime_instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return runtime_instances;
  }
  
  public String[][] getRuntimeInstances()
  {
    
    String query = new StringBuffer()
      .append("SELECT node, pid, ipaddress, username, connect_time," 
              + "log, mem_usage, cpu_usage, listener_instance_id"
              + " FROM ")
      .append(getFullName(smp_forms_runtime_instances))
      .toString();
    
    // Empty bind array, because this query has no placeholders.
    String[] binds = new String[0];
    String[][] runtime_instances = null;
    try
    {
      runtime_instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return runtime_instances;
  }
  
  public boolean listenerHasRuntimeInstances (long id)
  {
    String query = new StringBuffer()
    .append("SELECT node FROM ")
    .append(getFullName(smp_forms_runtime_instances))
    .append(" WHERE listener_instance_id = ?")
    .toString();
    String[] binds = new String[1];
    binds[0] = Long.toString(id);
    String[][] instances = null;
    try
    {
      instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    // A failed query counts the same as having no runtime instances.
    if (instances != null && instances.length > 0) return true;

    return false;
    
  }
  
  // check whether an instance of the given type on the node already uses the name
  public boolean isNameUnique(String name, String node, int typeCode)
  {
    String query = new StringBuffer().append("SELECT name FROM ")
      .append(getFullName(smp_forms_instances))
      .append(" WHERE name = ? AND node = ? AND type = ?")
      .toString();
    
    String[] binds = new String[3];
    binds[0] = name;
    binds[1] = getNodeName(node);
    binds[2] = Integer.toString(typeCode);
    
    String[][] instances = null;
    
    try
    {
      instances = m_IDLSess.executeQueryWithBinds(query, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    // A failed query leaves instances null, so the name is reported as unique.
    if (instances != null && instances.length > 0) return false;
    
    return true;
  }
  
  // check all the runtime instances for a given listener and pid to see if it 
  // has connection. The assumption is that the listener_instance_id and pid 
  // will be unique.
  public boolean runtimeInstanceHasConnection(long id, long pid) 
    throws VdbLostConnectionException, VdbSQLException
  {
    // Unlike the other queries here, errors propagate to the caller. A runtime instance counts as
    // connected only if a row has a non-null ipaddress.
    String query = new StringBuffer()
      .append("SELECT node FROM ")
      .append(getFullName(smp_forms_runtime_instances))
      .append(" where listener_instance_id = ? AND pid = ? AND ipaddress IS NOT" +
              " NULL")
      .toString();
  
    String[] binds = new String[2];
    binds[0] = Long.toString(id);
    binds[1] = Long.toString(pid);
 
    String[][] instances = m_IDLSess.executeQueryWithBinds(query, binds);
    if (instances != null && instances.length != 0) return true;
    
    return false;
  }
  
  // set the log status of the runtime instances of a listener for an ip address
  public int setRtiLogStatus(long id, String ipaddress, String status)
  {
    // Updates every runtime row of the listener that has this ip address.
    String update = new StringBuffer().append("UPDATE ")
      .append(getFullName(smp_forms_runtime_instances))
      .append(" SET log = ? WHERE listener_instance_id = ? AND ipaddress = ?")
      .toString();
    
    String[] binds = new String[3];
    binds[0] = status;
    binds[1] = Long.toString(id);
    binds[2] = ipaddress;
    int returnval = 1;
    
    try 
    {
      m_IDLSess.executeDMLWithBinds(update, binds);
    } 
    catch (Exception e)
    {
      e.printStackTrace();
      returnval = 0;
    }
    return returnval;
  }
  
  
  // return the environment variables of an instance
  public String[][] getEnvList(long id)
  {
    
    String query = new StringBuffer().append("SELECT name, value FROM ")
      .append(getFullName(smp_forms_envvar))
      .append(" WHERE instance_id = ?")
      .toString();
    
    String[] binds = new String[1];
    binds[0] = Long.toString(id);
    
    String[][] envList = null;
    
    try 
    {
      envList = m_IDLSess.executeQueryWithBinds(query , binds);

    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return envList;
  }
  
  // get the PID
  public long getPID(long id)
  {
    String query = new StringBuffer().append("SELECT pid FROM ")
      .append(getFullName(smp_forms_instances))
      .append(" WHERE instance_id = ?")
      .toString();
    
    String[] binds = new String[1];
    binds[0] = Long.toString(id);
    
    // INVALID_ID is returned when the query fails, finds no row, or holds a pid that cannot be
    // parsed.
    long pid = FormsBaseInstanceData.INVALID_ID;
    String[][] instances = null;
    try
    {
      instances = m_IDLSess.executeQueryWithBinds(query, binds);
      
      if (instances != null)
      {
        try {
        pid = Long.parseLong(instances[0][0].trim());
        } catch (Exception e){}
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    return pid;
  } 
  
  // set the PID.
  public int setPID(long id, long pid) 
  {
    
    String update = new StringBuffer().append("UPDATE ")
      .append(getFullName(smp_forms_instances))
      .append(" SET pid = ? WHERE instance_id = ?")
      .toString();
    
    String[] binds = new String[2];
    binds[0] = Long.toString(pid);
    binds[1] = Long.toString(id);
    int returnval = 1;
    
    try 
    {
      m_IDLSess.executeDMLWithBinds(update, binds);
      // Traced only after the update succeeded.
      VxxtTRACE.out(new StringBuffer()
                    .append("????????? SET PID, id, pid=")
                    .append(id)
                    .append(", ")
                    .append(pid).toString());
    } 
    catch (Exception e)
    {
      e.printStackTrace();
      returnval = 0;
    }
    return returnval;
  }
  
  public int updateInstance(FormsBaseInstanceData instance)
  {
  
    // currently only param and label are editable fields
    String update = new StringBuffer().append("UPDATE ")
      .append(getFullName(smp_forms_instances))
      .append(" SET name = ?, parameters = ? WHERE instance_id = ?")
      .toString();
    
    String[] binds = new String[3];
    binds[0] =  instance.label;   
    binds[1] =  instance.param;
    binds[2] = Long.toString(instance.id);
    
    int returnval = 1;
    
    try
    {
      m_IDLSess.executeDMLWithBinds(update, binds);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      returnval = 0;
    }
    
    return returnval;
  }
  
  // if there were any environment variables that were added or modified,
  // remove all and readd.
  public int updateEnvList(FormsBaseInstanceData instance)
  {
  
    // All rows are deleted and then re-inserted; the result of the delete is ignored. instance.env
    // must not be null here, unlike in addInstance. Returns the number of rows re-added.
    removeEnvList(instance.id);
    
    return addEnvList(instance.id, instance.env.toStringList());
    
  }
  
  // given the tablename, it will prepend a vif_developer onto the string
  private String getFullName(String table)
  {

    // Qualifies the table with the schema, so "smp_forms_envvar" becomes
    // "vif_developer.smp_forms_envvar".
    return new String(new StringBuffer().append(FORMS_USER)
                      .append(".")
                      .append(table).toString());
  }

    // returns just the node name 
    private static String getNodeName(String node)
    {
      // Null passes through unchanged.
      if (node == null) return null;
      // Any dot splits the name, so "node1.domain" becomes "node1", and a leading dot gives an
      // empty name.
      int index = node.indexOf(".");
      if (index >= 0)
        return node.substring(0, index);
      else
        return node;
    }
  
}
