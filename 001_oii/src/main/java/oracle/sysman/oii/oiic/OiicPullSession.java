package oracle.sysman.oii.oiic;

/**
 * A session that pulls components from a stage into a home.
 */
public class OiicPullSession
{
}
