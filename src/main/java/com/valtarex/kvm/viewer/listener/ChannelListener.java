/*
 * Callbacks for a Pipeline's lifecycle: started, opened together with the Decoder2 bound to it,
 * and closed.
 */
package com.valtarex.kvm.viewer.listener;

import com.valtarex.display.buffer.Decoder2;
import com.valtarex.display.buffer.Pipeline;

public interface ChannelListener
{
	void channelStarted(Pipeline channel);
	void channelOpened(Pipeline channel, Decoder2 decoder);
	void channelClosed(Pipeline channel);
}
