package com.valtarex.display.buffer;

/**
 * A data channel that feeds a decoder from a selectable DataSource.
 */
public interface Pipeline
{
  public void setDecoder(Decoder2 dec);
  public void open();
  public void close();
  public void reset();
  public DataSource getSource(Class key);
  public void flush();
  public void setSource(DataSource f);
  public DataSource getCurrentSource();
  /**
   * Adds to a byte count that the pipeline keeps.
   */
  public void addBytes(int bytes);
  /** Releases the current item and waits for the next one. */
  public void advance();
}
