/*
 * Loads a base component's saved variables from a Properties file, plain or XML, and serves them
 * by name.
 */
package oracle.sysman.oii.oiis;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.oii.oiic.OiicPullSession;

/**
 * A patch's base context read from the context the base component saved when it was installed.
 */
public class OiisSerBaseCompContext implements OiisVariableOwner
{
  private OiicPullSession m_session;
  private Hashtable       m_vars = new Hashtable();

  public OiisSerBaseCompContext(OiicPullSession session)
  {
    m_session = session;
  }

  /**
   * Reads a context.xml (Properties XML).
   */
  public void readXMLContext(String sLoc) throws IOException
  {
    // Expects the XML form that Properties.storeToXML writes.
    read(sLoc, true);
  }

  /**
   * Reads a context.properties.
   */
  public void readContext(String sLoc) throws IOException
  {
    read(sLoc, false);
  }

  private void read(String sLoc, boolean bXML) throws IOException
  {
    Properties props = new Properties();
    InputStream in = new FileInputStream(sLoc);
    try
    {
      if (bXML)
        props.loadFromXML(in);
      else
        props.load(in);
    }
    finally
    {
      // Closed even when loading throws.
      in.close();
    }
    // Runs only after a successful load, so a file that fails to parse adds nothing; each value
    // goes through parseValue, so the text {"a","b"} becomes a two-element list, and a later read
    // replaces variables of the same name.
    for (Enumeration e = props.propertyNames(); e.hasMoreElements(); )
    {
      String sName = (String) e.nextElement();
      m_vars.put(sName, new OiisVariable(sName, OiisVariable.parseValue(props.getProperty(sName)), false));
    }
  }

  public OiisVariable getVariable(String sName)
  {
    return (OiisVariable) m_vars.get(sName);
  }

  public Object getSession()
  {
    return m_session;
  }
}
