package com.ibm.itme.rpz.core.kvm;

/**
 * <code>KeyStateListener</code> is a listener for key state changes.
 */

interface KeyStateListener {
}
