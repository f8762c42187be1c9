/*
 * Adds a position, a type code and packet merging to VideoRegion.
 */
package com.valtarex.kvm.viewer.video;

/**
 * Defines the packet interface.
 */
public interface Packet extends VideoRegion
{

	public int getX();

	public int getY();
	
	public int getType();

	public boolean accumulate(Packet packet);
}
