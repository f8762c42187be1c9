package com.valtarex.display.buffer;

/**
 * Two independent code groups share values: CODE_A and CODE_F are both 0, CODE_B and CODE_G both
 * 1, so the groups must not be mixed.
 */
public interface KeyConstants
{
   static final Integer CODE_A = new Integer(0);
   static final Integer CODE_B = new Integer(1);
   static final Integer CODE_C = new Integer(2);
   static final Integer CODE_D = new Integer(3);
   static final Integer CODE_E = new Integer(4);

   static final Integer CODE_F = new Integer(0);
   static final Integer CODE_G = new Integer(1);
   /**
    * This group skips values; 2, 8, 10, 11, 13, 14 and 16 through 22 are not assigned here.
    */
   static final Integer CODE_H = new Integer(3);
   static final Integer CODE_I = new Integer(4);
   static final Integer CODE_J = new Integer(5);
   static final Integer CODE_K = new Integer(6);
   static final Integer CODE_L = new Integer(7);
   static final Integer CODE_M = new Integer(9);
   static final Integer CODE_N = new Integer(12);
   static final Integer CODE_O = new Integer(15);
   static final Integer CODE_P = new Integer(23);

 }
