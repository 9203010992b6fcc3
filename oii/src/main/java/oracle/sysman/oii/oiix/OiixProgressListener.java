package oracle.sysman.oii.oiix;

/**
 * Told of the progress of an install: its status text and the bytes done out of a total.
 */
public interface OiixProgressListener
{
  public void setStatus(String sStatus);

  public void addBytes(long lBytes);

  public void setTotalBytes(long lBytes);

  public void onDoneProgress();
}
