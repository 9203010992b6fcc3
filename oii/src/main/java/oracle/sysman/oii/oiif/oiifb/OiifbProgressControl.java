package oracle.sysman.oii.oiif.oiifb;

/**
 * The progress control of an actions phase.
 */
public class OiifbProgressControl
{
}
