/*
 * Measures elapsed wall-clock time in milliseconds with System.currentTimeMillis. start and stop
 * bound the total, while intermediate and split readings take the clock at the moment they are
 * called. Each split measures from the previous split, or from start, and then moves that mark
 * forward and adds one to the split count.
 */
package com.ibm.usmi.console.faces.utils;

/**
 * 
 * Simple performance timer meant to be used like a stop watch with the
 * ability to provide intermediate times.
 */
public class UIFacesTimer
{
    private long m_startTime = 0;
    private long m_splitTime = 0;
    /**
     * Starts at -1 so the first split is numbered 0; start leaves it alone, and only reset sets it
     * back.
     */
    private int m_splitCount = -1;
    private long m_endTime = 0;
    private boolean m_isTiming = false;
    
    public void start()
    {
        m_startTime = System.currentTimeMillis();
        m_splitTime = m_startTime;
        m_isTiming = true;
    }
    
    
    public void stop()
    {
        m_endTime = System.currentTimeMillis();
        m_isTiming = false;
    }
    
    
    public void reset()
    {
        m_startTime = 0;
        m_splitTime = 0;
        m_splitCount = -1;
        m_endTime = 0;
        m_isTiming = false;
    }

    
    public long getMilliseconds()
    {
        // Meaningful only after stop: after start without stop, the end time is still 0, so the
        // result is negative.
        return (m_endTime - m_startTime);
    }

    
    public float getSeconds()
    {
        return (getMilliseconds() / 1000f);
    }    
       
    
    public long getIntermediateMilliseconds()
    {
        long now = System.currentTimeMillis();
        return (now - m_startTime);
    }
    
    
    public float getIntermediateSeconds()
    {
        return (getIntermediateMilliseconds() / 1000f);
    }
    
    
    public long getSplitMilliseconds()
    {
        long now = System.currentTimeMillis();
        long split = now - m_splitTime;
        m_splitTime = now;
        ++m_splitCount;
        return split;
    }
    
    public float getSplitSeconds()
    {
        return (getSplitMilliseconds() / 1000f);
    }

    public int getSplitCount()
    {
        return m_splitCount;
    }

    
    public String getResultString()
    {
        return getMilliseconds() + " ms (" + getSeconds() + " s)";
    }

    public String getSplitResultString()
    {
        // The split is read first, so getSplitCount already includes it; the first call after
        // start reports "Split 0".
        long splitMillis = getSplitMilliseconds();
        
        return "Split " +
                getSplitCount() +
                ": " +
                splitMillis + " ms (" + ((float)splitMillis/1000) + " s)";
    }

    public boolean isTiming()
    {
        return m_isTiming;
    }
    
    
}
