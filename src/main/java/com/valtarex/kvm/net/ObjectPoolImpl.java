/*
 * Keeps preallocated instances of InputMessage, VideoMessage and FrameHeader in per-class lists
 * keyed by Class, so they can be reused instead of created per use. The constructor fills the
 * lists; acquire takes the oldest instance for the requested class, blocking while its list is
 * empty, and release appends an instance back and wakes waiting callers. Both are synchronized on
 * the pool, which is also the monitor acquire waits on.
 */
package com.valtarex.kvm.net;

import com.valtarex.video.codec.FrameHeader;
import com.valtarex.kvm.net.message.InputMessage;
import com.valtarex.kvm.net.message.VideoMessage;
import com.valtarex.display.buffer.DataSource;
import com.valtarex.display.buffer.ObjectPool;
import com.valtarex.display.buffer.Session;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Simple object pool. It holds ten instances each of InputMessage,
 * VideoMessage and FrameHeader.
 */

public class ObjectPoolImpl implements ObjectPool
{
    /**
     * Maps each registered Class to its list of free instances; only the classes set up in the
     * constructor have entries.
     */
    protected HashMap pools = new HashMap();
    protected Session owner;

    /** Message texts, stored encoded. */
    private static final String[] strings = decode( new String[] { "", "" } );

    private static String[] decode( String[] encoded )
    {
        final int[] key = { 69, 109, 6, 88, 12 };
        String[] decoded = new String[encoded.length];
        for( int s = 0; s < encoded.length; s++ )
        {
            char[] chars = encoded[s].toCharArray();
            for( int c = 0; c < chars.length; c++ ) chars[c] ^= key[c % key.length];
            decoded[s] = new String( chars ).intern();
        }
        return decoded;
    }
    
    /**
     * Standard constructor.
     * @param owner Viewer
     */
    public ObjectPoolImpl(Session owner)
    {
        boolean test = RemoteSession.debugMode;
        this.owner = owner;
        
        Class[] classes = new Class[]
                            {
                InputMessage.class,
                VideoMessage.class,
                FrameHeader.class
                            };
        
        for( int c = 0; c < classes.length; c++ )
        {
            ArrayList pool = new ArrayList();
            pools.put( classes[c], pool );
            // If instantiation fails the error is logged through the owner's connection, but the
            // list stays registered with whatever instances were made, so acquire on that class
            // waits instead of throwing.
            try
            {
                for( int p = 0; p < 10; p++ )
                {
                    // newInstance needs an accessible no-argument constructor, and acquire later
                    // casts each entry to DataSource.
                    pool.add( classes[c].newInstance() );
                    if( test ) break;
                }
            }
            catch( Exception e )
            {
                owner.getConnection().log( strings[0] + classes[c].getName() );
            }
            if( test ) break;
        }
    }
    
    /** @see com.valtarex.display.buffer.ObjectPool#acquire(Class cls) */
    @Override
    public synchronized DataSource acquire(Class cls)
    {
        boolean test = RemoteSession.debugMode;
        ArrayList pool = (ArrayList)pools.get( cls );
        // Asking for a class with no registered list throws at once instead of waiting.
        if( pool == null ) throw new RuntimeException( strings[1] + cls.getName() );
        if( pool.size() == 0 )
        {
            while( pool.size() == 0 )
            {
                try
                {
                    // wait gives up the monitor so release can add an instance; the one-second
                    // timeout rechecks the list even if a notification is missed.
                    wait( 1000 );
                }
                catch( InterruptedException e )
                {
                    if( test ) break;
                }
            }
            return (DataSource)pool.remove( 0 );
        }
        else return (DataSource)pool.remove( 0 );
    }

    
    /** @see com.valtarex.display.buffer.ObjectPool#release(com.valtarex.display.buffer.DataSource) */
    @Override
    public synchronized void release(DataSource obj)
    {
        // The list is found by the object's runtime class, so a subclass instance of a pooled type
        // finds no list and throws.
        ArrayList pool = (ArrayList)pools.get( obj.getClass() );
        if( pool == null ) throw new RuntimeException( strings[1] + obj.getClass().getName() );
        pool.add( obj );
        // Wakes every thread blocked in acquire; each rechecks the list size, and those finding it
        // empty wait again.
        notifyAll();
    }

    
}
