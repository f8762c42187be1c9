/*
 * Shared Integer constants: two separate CODE groups, then key event kinds, picture quality and
 * scaling levels.
 */
package com.valtarex.display.buffer;

public interface KeyConstants
{
   /**
    * new Integer gives every constant its own object, so CODE_A and CODE_F both hold 0 yet differ
    * under ==; compare them with equals.
    */
   static final Integer CODE_A = new Integer(0);
   static final Integer CODE_B = new Integer(1);
   static final Integer CODE_C = new Integer(2);
   static final Integer CODE_D = new Integer(3);
   static final Integer CODE_E = new Integer(4);

   /**
    * This group's values overlap those of CODE_A to CODE_E, so a value alone does not show which
    * group it came from.
    */
   static final Integer CODE_F = new Integer(0);
   static final Integer CODE_G = new Integer(1);
   static final Integer CODE_H = new Integer(3);
   static final Integer CODE_I = new Integer(4);
   static final Integer CODE_J = new Integer(5);
   static final Integer CODE_K = new Integer(6);
   static final Integer CODE_L = new Integer(7);
   static final Integer CODE_M = new Integer(9);
   static final Integer CODE_N = new Integer(12);
   static final Integer CODE_O = new Integer(15);
   static final Integer CODE_P = new Integer(23);
   // key event kinds, picture quality and scaling levels of the video
   static final Integer KEY_RELEASED = Integer.valueOf(0);
   /**
    * valueOf returns the cached object for small values, so KEY_PRESSED, QUALITY_HIGH and
    * SCALING_LEVEL_1 are one and the same object.
    */
   static final Integer KEY_PRESSED = Integer.valueOf(1);
   static final Integer QUALITY_LOW = Integer.valueOf(0);
   static final Integer QUALITY_HIGH = Integer.valueOf(1);
   static final Integer SCALING_LEVEL_1 = Integer.valueOf(1);
   static final Integer SCALING_LEVEL_2 = Integer.valueOf(2);
   static final Integer SCALING_LEVEL_3 = Integer.valueOf(3);
   static final Integer SCALING_LEVEL_4 = Integer.valueOf(4);
   static final Integer SCALING_LEVEL_5 = Integer.valueOf(5);
   static final Integer SCALING_LEVEL_6 = Integer.valueOf(6);
   static final Integer SCALING_LEVEL_7 = Integer.valueOf(7);

 }
