/*
 * Worker loop for one MediaPipeline. It waits while the pipeline state is 101, advances the
 * pipeline, gives a compressed-image decoder the frame's key-frame flag, notifies the pipeline and
 * then decodes. The pipeline's state, current item and primaryConsumer are read fresh on each
 * pass.
 */
package com.valtarex.display.buffer;

import com.valtarex.video.codec.CompressedImageDecoder;
import com.valtarex.video.codec.FrameInfo;

/**
 * Thread of a MediaPipeline: takes each queued item and has the pipeline's decoder decode it.
 */
public class PipelineWorker extends Thread
{
  protected final MediaPipeline pipeline;
  protected volatile boolean stopped = false;

  public PipelineWorker(MediaPipeline pipeline)
  {
    super("PipelineWorker");
    this.pipeline = pipeline;
    setDaemon(true);
  }

  public void shutdown()
  {
    // Setting the pipeline state to 102 also ends the 101 wait, so the loop stops within about a
    // second.
    stopped = true;
    pipeline.state = 102;
  }

  public void run()
  {
    while (!stopped)
    {
      try
      {
        // wait needs this monitor to be held. The one-second timeout lets the loop notice shutdown
        // or a state change even without a notify.
        synchronized (this)
        {
          // suspended (101): wait until started again
          while (pipeline.state == 101 && !stopped)
            wait(1000);
        }
        pipeline.advance();
        DataSource item = pipeline.getCurrentItem();
        Decoder2 decoder = pipeline.primaryConsumer;
        // A missing item or decoder skips this pass, and the loop advances again.
        if (item == null || decoder == null)
          continue;
        if (item instanceof FrameInfo && decoder instanceof CompressedImageDecoder)
        {
          FrameInfo frame = (FrameInfo) item;
          ((CompressedImageDecoder) decoder).setSource((com.valtarex.video.buffer.Channel) item, frame.isKeyFrame(), frame.isKeyFrame());
        }
        pipeline.notifyConsumer(decoder);
        decoder.decode();
      }
      catch (Throwable t)
      {
        // Any other Throwable is swallowed so that one bad item does not stop the worker; only
        // errors the pipeline deems fatal end the loop.
        if (pipeline.isFatal(t))
          break;
      }
    }
    // Runs once on every exit, whether caused by shutdown or by a fatal error.
    pipeline.notifyStopped();
  }
}
