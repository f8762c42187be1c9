/*
 * Builds six lookup tables once, at class initialization, each mapping a three-integer KeyPattern
 * to an Integer: keyMapPrimary to keyMapQuinary hold usage values, keysymMap holds keysym values,
 * and the five Aux arrays have no rows. Each static block fills one table, and the blocks run in
 * source order. A lookup needs a KeyPattern built from the same three numbers as a row, and
 * Hashtable.get returns null on a miss. The usage tables share rows such as 65481 to 65489, 112 to
 * 123 and 8 to 10, and differ mostly in their letter, digit, punctuation and first-argument-0
 * rows.
 */
package com.valtarex.keymap;

import java.util.Hashtable;

/**
 * Key translation tables: key patterns to USB HID usage codes, and key patterns to keysyms.
 */

public class KeymapTables implements KeyMapping
{
    /**
     * Maps KeyPattern keys to Integer values. Lookups depend on KeyPattern's equals and hashCode,
     * so two patterns built from the same three numbers must compare equal, or every get against
     * this table misses.
     */
    static final Hashtable keyMapPrimary = new Hashtable(); // Primary translation table

    /**
     * Always empty here. Code that walks this array must treat zero rows as normal.
     */
    static final Object keyMapPrimaryAux[][] = new Object[][]
        {
    };

    /**
     * Shares most rows with the primary table. It differs only in a few letter rows and in the
     * rows whose first argument is 0 or in the 500s.
     */
    static final Hashtable keyMapSecondary = new Hashtable();

    /**
     * The empty initializer fixes this array, like the other Aux arrays, at length 0. A loop over
     * it runs no iterations, reading row 0 throws ArrayIndexOutOfBoundsException, and because
     * array lengths cannot change, no rows can be added later.
     */
    static final Object keyMapSecondaryAux[][] = new Object[][]
        {
    };

    /**
     * Differs from the secondary table mainly in the rows whose third argument is 0. The numeric
     * rows 96 to 111 appear here under third argument 0 as well as 4.
     */
    static final Hashtable keyMapTertiary = new Hashtable();

    static final Object keyMapTertiaryAux[][] = new Object[][]
        {
    };

    /**
     * This table reorders several letter rows. For example, a first argument of 65 maps to 20 here
     * but to 4 in the primary table. Anything that assumes letters map in order must not use this
     * table.
     */
    static final Hashtable keyMapQuaternary = new Hashtable();

    static final Object keyMapQuaternaryAux[][] = new Object[][]
        {
    };

    /**
     * Most letters here have two rows, one with the same first and second argument and one with
     * the second argument raised by 32. Both rows give the same value.
     */
    static final Hashtable keyMapQuinary = new Hashtable();

    static final Object keyMapQuinaryAux[][] = new Object[][]
        {
    };

    /**
     * Values here are keysyms rather than HID usage codes. The keys use the same KeyPattern shape
     * as the other tables, so one pattern can be looked up in both kinds of table.
     */
    static final Hashtable keysymMap = new Hashtable(); // Keysym translation table

    /**
     * This array has zero length as well; the keysym rows exist only in keysymMap, which the last
     * static block fills.
     */
    static final Object keysymMapAux[][] = new Object[][]
        {
    };

    /**
     * Static initializers run once, in the order they appear in the file, when the class is first
     * initialized. All tables are filled before any other code can read them. Hashtable is
     * synchronized, so concurrent reads after that point need no extra locking.
     */
    static
    {
        // The third KeyPattern argument takes only the values 0 to 4 in every table. Rows that
        // differ only in that argument are separate keys and can map to different values.
        keyMapPrimary.put(new KeyPattern(65489, 65535, 1), new Integer(123));
        // The rows from 65481 to 65489 follow no arithmetic rule: 65489 gives 123, 65488 gives
        // 126, 65487 gives 125, 65485 gives 124, 65483 gives 122, 65482 gives 118 and 65481 gives
        // 121. No table has a row for 65484 or 65486, so lookups for them return null. The same
        // seven rows open all five usage blocks with the same values, and keysymMap has none of
        // them.
        keyMapPrimary.put(new KeyPattern(65488, 65535, 1), new Integer(126));
        // Hashtable.put replaces any value already stored under a key that KeyPattern's equals
        // treats as equal, so if two rows in one block ever carried the same three numbers, the
        // later row would win without an error. Only in that case does the order of rows inside a
        // block matter.
        keyMapPrimary.put(new KeyPattern(65487, 65535, 1), new Integer(125));
        keyMapPrimary.put(new KeyPattern(65485, 65535, 1), new Integer(124));
        keyMapPrimary.put(new KeyPattern(65483, 65535, 1), new Integer(122));
        keyMapPrimary.put(new KeyPattern(65482, 65535, 1), new Integer(118));
        keyMapPrimary.put(new KeyPattern(65481, 65535, 1), new Integer(121));
        // A second argument of 65535 recurs across many rows. Where a first argument appears with
        // both 65535 and a specific second value, each combination is its own entry.
        keyMapPrimary.put(new KeyPattern(65406, 65535, 1), new Integer(230));
        // 65312 gives 101 and 65406 gives 230. 230 is also the value of (18, 65535, 3), so a value
        // does not identify a single key, and these tables cannot be inverted without losing rows.
        keyMapPrimary.put(new KeyPattern(65312, 65535, 1), new Integer(101));
        // Four rows share first argument 521 and third argument 1 but differ in the second
        // argument. All four map to 48, so each accepted second value needs its own row.
        keyMapPrimary.put(new KeyPattern(521, 93, 1), new Integer(48));
        // Of these four rows, only (521, 43, 1) also appears in the secondary and tertiary tables.
        // The quaternary and quinary tables have no 521 row, so (521, 93, 1) gives 48 here and
        // null in every other table.
        keyMapPrimary.put(new KeyPattern(521, 43, 1), new Integer(48));
        keyMapPrimary.put(new KeyPattern(521, 42, 1), new Integer(48));
        keyMapPrimary.put(new KeyPattern(521, 29, 1), new Integer(48));
        // Rows 224 to 227 with third argument 4 give the same values as some of the 33 to 40 rows
        // with argument 4. For example, 224 gives 96, matching 38 with argument 4.
        keyMapPrimary.put(new KeyPattern(227, 65535, 4), new Integer(94));
        // The pairing holds across the file: 224 goes with 38, 225 with 40, 226 with 37 and 227
        // with 39, both in these usage rows and in keysymMap. If one key of a pair is edited
        // without the other, the two stop agreeing.
        keyMapPrimary.put(new KeyPattern(226, 65535, 4), new Integer(92));
        keyMapPrimary.put(new KeyPattern(225, 65535, 4), new Integer(90));
        keyMapPrimary.put(new KeyPattern(224, 65535, 4), new Integer(96));
        // Second arguments 96, 63 and 39 all give 45 for first argument 222. The secondary table
        // has no 222 row, and the tertiary table keeps only (222, 39, 1) at 45. The quaternary
        // table maps that same key to 33, and the quinary table maps 39 and 34 to 52. Across the
        // five tables, one key therefore yields 45, null, 45, 33 or 52.
        keyMapPrimary.put(new KeyPattern(222, 96, 1), new Integer(45));
        keyMapPrimary.put(new KeyPattern(222, 63, 1), new Integer(45));
        keyMapPrimary.put(new KeyPattern(222, 39, 1), new Integer(45));
        // For first argument 157, third arguments 0 and 2 map to the same value and 3 maps to a
        // different one. The same holds for 16, 17 and 18 below.
        keyMapPrimary.put(new KeyPattern(157, 65535, 3), new Integer(231));
        keyMapPrimary.put(new KeyPattern(157, 65535, 2), new Integer(227));
        keyMapPrimary.put(new KeyPattern(157, 65535, 0), new Integer(227));
        // 156 gives 117 in all five usage tables. keysymMap has no row for 156 or 157, so a keysym
        // lookup for either returns null.
        keyMapPrimary.put(new KeyPattern(156, 65535, 1), new Integer(117));
        keyMapPrimary.put(new KeyPattern(155, 65535, 4), new Integer(98));
        // 155 gives 98 with third argument 4 and 73 with 1. 98 is also the value of (96, 48, 4),
        // so under third argument 4 the first arguments 155 and 96 give the same usage value.
        // keysymMap keeps them apart at 65438 and 65456.
        keyMapPrimary.put(new KeyPattern(155, 65535, 1), new Integer(73));
        keyMapPrimary.put(new KeyPattern(154, 65535, 1), new Integer(70));
        // 153 has rows for second arguments 62 and 60, both giving 100. The secondary, tertiary
        // and quaternary tables keep only the 60 row, and the quinary table has no 153 row, so
        // (153, 62, 1) resolves only here.
        keyMapPrimary.put(new KeyPattern(153, 62, 1), new Integer(100));
        keyMapPrimary.put(new KeyPattern(153, 60, 1), new Integer(100));
        keyMapPrimary.put(new KeyPattern(145, 65535, 1), new Integer(71));
        // 144 has rows for third arguments 4 and 0, both giving 83, and none for 1, so (144,
        // 65535, 1) returns null. The secondary table drops the 0 row, while the tertiary,
        // quaternary and quinary tables keep it.
        keyMapPrimary.put(new KeyPattern(144, 65535, 4), new Integer(83));
        keyMapPrimary.put(new KeyPattern(144, 65535, 0), new Integer(83));
        // With second argument 127, third argument 4 gives 99 and third argument 1 gives 76. The
        // value 99 is shared with (110, 46, 4), so code that sees only the returned number cannot
        // tell these two keys apart.
        keyMapPrimary.put(new KeyPattern(127, 127, 4), new Integer(99));
        keyMapPrimary.put(new KeyPattern(127, 127, 1), new Integer(76));
        // From 112 to 123 the value is the first argument minus 54: 112 gives 58 and 123 gives 69.
        // All five usage tables hold these same twelve rows, and keysymMap has a row for each of
        // the twelve patterns.
        keyMapPrimary.put(new KeyPattern(123, 65535, 1), new Integer(69));
        keyMapPrimary.put(new KeyPattern(122, 65535, 1), new Integer(68));
        keyMapPrimary.put(new KeyPattern(121, 65535, 1), new Integer(67));
        keyMapPrimary.put(new KeyPattern(120, 65535, 1), new Integer(66));
        keyMapPrimary.put(new KeyPattern(119, 65535, 1), new Integer(65));
        keyMapPrimary.put(new KeyPattern(118, 65535, 1), new Integer(64));
        keyMapPrimary.put(new KeyPattern(117, 65535, 1), new Integer(63));
        keyMapPrimary.put(new KeyPattern(116, 65535, 1), new Integer(62));
        keyMapPrimary.put(new KeyPattern(115, 65535, 1), new Integer(61));
        keyMapPrimary.put(new KeyPattern(114, 65535, 1), new Integer(60));
        keyMapPrimary.put(new KeyPattern(113, 65535, 1), new Integer(59));
        keyMapPrimary.put(new KeyPattern(112, 65535, 1), new Integer(58));
        // In rows 96 to 111 with third argument 4, the second argument is the first argument minus
        // 48. Example: 97 pairs with 49 and 105 pairs with 57.
        keyMapPrimary.put(new KeyPattern(111, 47, 4), new Integer(84));
        // For 106 to 111 the second argument is the first argument minus 64: 111 pairs with 47,
        // 110 with 46 and 106 with 42. This table has no 108 row, so any (108, x, 4) lookup
        // returns null here.
        keyMapPrimary.put(new KeyPattern(110, 46, 4), new Integer(99));
        keyMapPrimary.put(new KeyPattern(109, 45, 4), new Integer(86));
        keyMapPrimary.put(new KeyPattern(107, 43, 4), new Integer(87));
        keyMapPrimary.put(new KeyPattern(106, 42, 4), new Integer(85));
        // From 97 to 105 the value is the first argument minus 8: 97 gives 89 and 105 gives 97. 96
        // breaks the run and gives 98 rather than 88. The rows 106, 107, 109, 110 and 111 give 85,
        // 87, 86, 99 and 84, which follow no running order.
        keyMapPrimary.put(new KeyPattern(105, 57, 4), new Integer(97));
        keyMapPrimary.put(new KeyPattern(104, 56, 4), new Integer(96));
        keyMapPrimary.put(new KeyPattern(103, 55, 4), new Integer(95));
        keyMapPrimary.put(new KeyPattern(102, 54, 4), new Integer(94));
        keyMapPrimary.put(new KeyPattern(101, 53, 4), new Integer(93));
        keyMapPrimary.put(new KeyPattern(100, 52, 4), new Integer(92));
        keyMapPrimary.put(new KeyPattern(99, 51, 4), new Integer(91));
        keyMapPrimary.put(new KeyPattern(98, 50, 4), new Integer(90));
        keyMapPrimary.put(new KeyPattern(97, 49, 4), new Integer(89));
        // Most of the values 89 to 97 that rows 97 to 105 give here also come from a
        // third-argument-4 row for 33 to 40. For example, 97 comes from both (105, 57, 4) and (33,
        // 65535, 4), and 90 from both (98, 50, 4) and (40, 65535, 4). The value 93 instead matches
        // (32, 32, 4) and (12, 65535, 4).
        keyMapPrimary.put(new KeyPattern(96, 48, 4), new Integer(98));
        // In the letter rows below, usage code = first argument minus 61. Example: 65 gives 4 and
        // 90 gives 29.
        keyMapPrimary.put(new KeyPattern(92, 124, 1), new Integer(53));
        // 92 gives 53 for second arguments 124 and 92. The secondary table reaches 53 through
        // (514, 94, 1) and (130, 65535, 1) instead, and the quinary table maps 92 to 49, so the
        // first argument that yields 53 changes from table to table.
        keyMapPrimary.put(new KeyPattern(92, 92, 1), new Integer(53));
        // Each letter has up to three rows: the second argument equal to the first, the first plus
        // 32, and the first minus 64. Example for 90: second arguments 90, 122 and 26, all mapping
        // to 29.
        keyMapPrimary.put(new KeyPattern(90, 122, 1), new Integer(29));
        // Each of the three rows is its own Hashtable entry. A lookup with first argument 90 hits
        // only when its second argument is exactly 122, 90 or 26; any other second value, such as
        // 58, returns null.
        keyMapPrimary.put(new KeyPattern(90, 90, 1), new Integer(29));
        keyMapPrimary.put(new KeyPattern(90, 26, 1), new Integer(29));
        keyMapPrimary.put(new KeyPattern(89, 121, 1), new Integer(28));
        keyMapPrimary.put(new KeyPattern(89, 89, 1), new Integer(28));
        keyMapPrimary.put(new KeyPattern(89, 25, 1), new Integer(28));
        // 88 follows the letter rule: 88 - 61 = 27. Its three second arguments are 120 (88 + 32),
        // 88 and 24 (88 - 64).
        keyMapPrimary.put(new KeyPattern(88, 120, 1), new Integer(27));
        keyMapPrimary.put(new KeyPattern(88, 88, 1), new Integer(27));
        keyMapPrimary.put(new KeyPattern(88, 24, 1), new Integer(27));
        keyMapPrimary.put(new KeyPattern(87, 119, 1), new Integer(26));
        keyMapPrimary.put(new KeyPattern(87, 87, 1), new Integer(26));
        keyMapPrimary.put(new KeyPattern(87, 23, 1), new Integer(26));
        keyMapPrimary.put(new KeyPattern(86, 118, 1), new Integer(25));
        keyMapPrimary.put(new KeyPattern(86, 86, 1), new Integer(25));
        keyMapPrimary.put(new KeyPattern(86, 22, 1), new Integer(25));
        keyMapPrimary.put(new KeyPattern(85, 117, 1), new Integer(24));
        keyMapPrimary.put(new KeyPattern(85, 85, 1), new Integer(24));
        keyMapPrimary.put(new KeyPattern(85, 21, 1), new Integer(24));
        keyMapPrimary.put(new KeyPattern(84, 116, 1), new Integer(23));
        keyMapPrimary.put(new KeyPattern(84, 84, 1), new Integer(23));
        keyMapPrimary.put(new KeyPattern(84, 20, 1), new Integer(23));
        keyMapPrimary.put(new KeyPattern(83, 115, 1), new Integer(22));
        keyMapPrimary.put(new KeyPattern(83, 83, 1), new Integer(22));
        keyMapPrimary.put(new KeyPattern(83, 19, 1), new Integer(22));
        keyMapPrimary.put(new KeyPattern(82, 114, 1), new Integer(21));
        keyMapPrimary.put(new KeyPattern(82, 82, 1), new Integer(21));
        keyMapPrimary.put(new KeyPattern(82, 18, 1), new Integer(21));
        // 81 gives 20 here, but the quaternary table gives 4 for the same key (81, 81, 1). Code
        // that compares letter values across tables cannot assume they match.
        keyMapPrimary.put(new KeyPattern(81, 113, 1), new Integer(20));
        keyMapPrimary.put(new KeyPattern(81, 81, 1), new Integer(20));
        keyMapPrimary.put(new KeyPattern(81, 17, 1), new Integer(20));
        keyMapPrimary.put(new KeyPattern(80, 112, 1), new Integer(19));
        keyMapPrimary.put(new KeyPattern(80, 80, 1), new Integer(19));
        keyMapPrimary.put(new KeyPattern(80, 16, 1), new Integer(19));
        keyMapPrimary.put(new KeyPattern(79, 111, 1), new Integer(18));
        keyMapPrimary.put(new KeyPattern(79, 79, 1), new Integer(18));
        keyMapPrimary.put(new KeyPattern(79, 15, 1), new Integer(18));
        keyMapPrimary.put(new KeyPattern(78, 110, 1), new Integer(17));
        keyMapPrimary.put(new KeyPattern(78, 78, 1), new Integer(17));
        keyMapPrimary.put(new KeyPattern(78, 14, 1), new Integer(17));
        // All three rows for 77 give 16. In the quaternary table, (77, 109, 1) gives 51 and the
        // value 16 comes from (44, 44, 1) instead.
        keyMapPrimary.put(new KeyPattern(77, 109, 1), new Integer(16));
        keyMapPrimary.put(new KeyPattern(77, 77, 1), new Integer(16));
        keyMapPrimary.put(new KeyPattern(77, 13, 1), new Integer(16));
        keyMapPrimary.put(new KeyPattern(76, 108, 1), new Integer(15));
        keyMapPrimary.put(new KeyPattern(76, 76, 1), new Integer(15));
        keyMapPrimary.put(new KeyPattern(76, 12, 1), new Integer(15));
        keyMapPrimary.put(new KeyPattern(75, 107, 1), new Integer(14));
        keyMapPrimary.put(new KeyPattern(75, 75, 1), new Integer(14));
        keyMapPrimary.put(new KeyPattern(75, 11, 1), new Integer(14));
        keyMapPrimary.put(new KeyPattern(74, 106, 1), new Integer(13));
        keyMapPrimary.put(new KeyPattern(74, 74, 1), new Integer(13));
        keyMapPrimary.put(new KeyPattern(74, 10, 1), new Integer(13));
        keyMapPrimary.put(new KeyPattern(73, 105, 1), new Integer(12));
        keyMapPrimary.put(new KeyPattern(73, 73, 1), new Integer(12));
        keyMapPrimary.put(new KeyPattern(73, 9, 1), new Integer(12));
        keyMapPrimary.put(new KeyPattern(72, 104, 1), new Integer(11));
        keyMapPrimary.put(new KeyPattern(72, 72, 1), new Integer(11));
        // (72, 8, 1) and (8, 8, 1) share their second and third arguments and give 11 and 42. The
        // table keeps both entries only if KeyPattern equality takes the first argument into
        // account.
        keyMapPrimary.put(new KeyPattern(72, 8, 1), new Integer(11));
        keyMapPrimary.put(new KeyPattern(71, 103, 1), new Integer(10));
        keyMapPrimary.put(new KeyPattern(71, 71, 1), new Integer(10));
        keyMapPrimary.put(new KeyPattern(71, 7, 1), new Integer(10));
        keyMapPrimary.put(new KeyPattern(70, 102, 1), new Integer(9));
        keyMapPrimary.put(new KeyPattern(70, 70, 1), new Integer(9));
        keyMapPrimary.put(new KeyPattern(70, 6, 1), new Integer(9));
        // For 69, the third row uses second argument 164 instead of the first minus 64. All three
        // rows for 69 still map to 8.
        keyMapPrimary.put(new KeyPattern(69, 164, 1), new Integer(8));
        keyMapPrimary.put(new KeyPattern(69, 101, 1), new Integer(8));
        keyMapPrimary.put(new KeyPattern(69, 69, 1), new Integer(8));
        // (68, 4, 1) gives 7, like the other two rows for 68. Its second argument 4 is the 68 - 64
        // form of the letter rows.
        keyMapPrimary.put(new KeyPattern(68, 100, 1), new Integer(7));
        keyMapPrimary.put(new KeyPattern(68, 68, 1), new Integer(7));
        keyMapPrimary.put(new KeyPattern(68, 4, 1), new Integer(7));
        keyMapPrimary.put(new KeyPattern(67, 99, 1), new Integer(6));
        keyMapPrimary.put(new KeyPattern(67, 67, 1), new Integer(6));
        keyMapPrimary.put(new KeyPattern(67, 3, 1), new Integer(6));
        keyMapPrimary.put(new KeyPattern(66, 98, 1), new Integer(5));
        keyMapPrimary.put(new KeyPattern(66, 66, 1), new Integer(5));
        keyMapPrimary.put(new KeyPattern(66, 2, 1), new Integer(5));
        // 65 gives 4, the lowest letter value, through second arguments 97, 65 and 1. The
        // secondary and tertiary tables keep only (65, 97, 1). The quaternary table keys 65 only
        // with 65 and gives 20.
        keyMapPrimary.put(new KeyPattern(65, 97, 1), new Integer(4));
        keyMapPrimary.put(new KeyPattern(65, 65, 1), new Integer(4));
        keyMapPrimary.put(new KeyPattern(65, 1, 1), new Integer(4));
        // The second argument is 0 here, unlike the matching row in the other tables, which use
        // 45.
        keyMapPrimary.put(new KeyPattern(61, 0, 4), new Integer(86));
        // 57 gives 38 for second arguments 125, 57 and 41, and 56 gives 37 for 123, 56 and 40.
        // Neither has a 65535 row, so in this table the 65535 form exists only for 49 to 55.
        keyMapPrimary.put(new KeyPattern(57, 125, 1), new Integer(38));
        keyMapPrimary.put(new KeyPattern(57, 57, 1), new Integer(38));
        keyMapPrimary.put(new KeyPattern(57, 41, 1), new Integer(38));
        keyMapPrimary.put(new KeyPattern(56, 123, 1), new Integer(37));
        keyMapPrimary.put(new KeyPattern(56, 56, 1), new Integer(37));
        keyMapPrimary.put(new KeyPattern(56, 40, 1), new Integer(37));
        // In the digit rows, the value follows the first argument in ascending order: 49 gives 30
        // up to 57 gives 38. The digit 48 gives 39, after 57, not before 49.
        keyMapPrimary.put(new KeyPattern(55, 65535, 1), new Integer(36));
        keyMapPrimary.put(new KeyPattern(55, 55, 1), new Integer(36));
        keyMapPrimary.put(new KeyPattern(55, 47, 1), new Integer(36));
        // Each of 49 to 55 has a 65535 row and a row whose second argument equals the first. The
        // third row varies: 55 uses 47, 54 uses 38, 53 uses 37, 52 uses 36, 50 uses 34, 49 uses 33
        // and 51 uses 163.
        keyMapPrimary.put(new KeyPattern(54, 65535, 1), new Integer(35));
        keyMapPrimary.put(new KeyPattern(54, 54, 1), new Integer(35));
        keyMapPrimary.put(new KeyPattern(54, 38, 1), new Integer(35));
        keyMapPrimary.put(new KeyPattern(53, 65535, 1), new Integer(34));
        keyMapPrimary.put(new KeyPattern(53, 53, 1), new Integer(34));
        keyMapPrimary.put(new KeyPattern(53, 37, 1), new Integer(34));
        keyMapPrimary.put(new KeyPattern(52, 65535, 1), new Integer(33));
        keyMapPrimary.put(new KeyPattern(52, 52, 1), new Integer(33));
        keyMapPrimary.put(new KeyPattern(52, 36, 1), new Integer(33));
        keyMapPrimary.put(new KeyPattern(51, 65535, 1), new Integer(32));
        // 51 takes 163 as its extra second argument and still gives 32. In the quaternary table,
        // 163 appears in (515, 163, 1) and gives 48; that is a different key because its first
        // argument differs.
        keyMapPrimary.put(new KeyPattern(51, 163, 1), new Integer(32));
        keyMapPrimary.put(new KeyPattern(51, 51, 1), new Integer(32));
        keyMapPrimary.put(new KeyPattern(50, 65535, 1), new Integer(31));
        keyMapPrimary.put(new KeyPattern(50, 50, 1), new Integer(31));
        keyMapPrimary.put(new KeyPattern(50, 34, 1), new Integer(31));
        keyMapPrimary.put(new KeyPattern(49, 65535, 1), new Integer(30));
        keyMapPrimary.put(new KeyPattern(49, 49, 1), new Integer(30));
        keyMapPrimary.put(new KeyPattern(49, 33, 1), new Integer(30));
        // Digit 48 has no row with second argument 65535 in this table, unlike digits 49 to 57.
        keyMapPrimary.put(new KeyPattern(48, 61, 1), new Integer(39));
        keyMapPrimary.put(new KeyPattern(48, 48, 1), new Integer(39));
        // The rows for 44 to 46 follow no single offset: 44 gives 54, 45 gives 56 and 46 gives 55.
        // 46 and 44 each have a 65535 row, while 45 uses 95, 45 and 31.
        keyMapPrimary.put(new KeyPattern(46, 65535, 1), new Integer(55));
        keyMapPrimary.put(new KeyPattern(46, 58, 1), new Integer(55));
        keyMapPrimary.put(new KeyPattern(46, 46, 1), new Integer(55));
        keyMapPrimary.put(new KeyPattern(45, 95, 1), new Integer(56));
        keyMapPrimary.put(new KeyPattern(45, 45, 1), new Integer(56));
        keyMapPrimary.put(new KeyPattern(45, 31, 1), new Integer(56));
        keyMapPrimary.put(new KeyPattern(44, 65535, 1), new Integer(54));
        keyMapPrimary.put(new KeyPattern(44, 59, 1), new Integer(54));
        keyMapPrimary.put(new KeyPattern(44, 44, 1), new Integer(54));
        // For 33 to 40, third argument 4 gives a value from 89 to 97 and third argument 1 gives a
        // value from 74 to 82. For example, 40 gives 90 with 4 and 81 with 1. The secondary,
        // tertiary and quaternary tables drop the argument-4 rows for 37 to 40, so (40, 65535, 4)
        // returns null there.
        keyMapPrimary.put(new KeyPattern(40, 65535, 4), new Integer(90));
        keyMapPrimary.put(new KeyPattern(40, 65535, 1), new Integer(81));
        keyMapPrimary.put(new KeyPattern(39, 65535, 4), new Integer(94));
        keyMapPrimary.put(new KeyPattern(39, 65535, 1), new Integer(79));
        keyMapPrimary.put(new KeyPattern(38, 65535, 4), new Integer(96));
        keyMapPrimary.put(new KeyPattern(38, 65535, 1), new Integer(82));
        keyMapPrimary.put(new KeyPattern(37, 65535, 4), new Integer(92));
        keyMapPrimary.put(new KeyPattern(37, 65535, 1), new Integer(80));
        keyMapPrimary.put(new KeyPattern(36, 65535, 4), new Integer(95));
        keyMapPrimary.put(new KeyPattern(36, 65535, 1), new Integer(74));
        keyMapPrimary.put(new KeyPattern(35, 65535, 4), new Integer(89));
        keyMapPrimary.put(new KeyPattern(35, 65535, 1), new Integer(77));
        keyMapPrimary.put(new KeyPattern(34, 65535, 4), new Integer(91));
        keyMapPrimary.put(new KeyPattern(34, 65535, 1), new Integer(78));
        keyMapPrimary.put(new KeyPattern(33, 65535, 4), new Integer(97));
        keyMapPrimary.put(new KeyPattern(33, 65535, 1), new Integer(75));
        // With second argument 32, third argument 4 gives 93 and third argument 1 gives 44. No
        // other row of this table gives 44.
        keyMapPrimary.put(new KeyPattern(32, 32, 4), new Integer(93));
        keyMapPrimary.put(new KeyPattern(32, 32, 1), new Integer(44));
        // 27, 20 and 19 each have one row, with third argument 1, giving 41, 57 and 72. The same
        // three rows appear unchanged in all five usage tables.
        keyMapPrimary.put(new KeyPattern(27, 27, 1), new Integer(41));
        keyMapPrimary.put(new KeyPattern(20, 65535, 1), new Integer(57));
        keyMapPrimary.put(new KeyPattern(19, 65535, 1), new Integer(72));
        // For 18, 17 and 16, the third-argument-3 value is the shared 2-and-0 value plus 4: 226 +
        // 4 = 230, 224 + 4 = 228 and 225 + 4 = 229. 157 follows the same step, with 227 + 4 = 231.
        // None of these first arguments has a row for third argument 1 or 4, so such lookups
        // return null.
        keyMapPrimary.put(new KeyPattern(18, 65535, 3), new Integer(230));
        keyMapPrimary.put(new KeyPattern(18, 65535, 2), new Integer(226));
        keyMapPrimary.put(new KeyPattern(18, 65535, 0), new Integer(226));
        keyMapPrimary.put(new KeyPattern(17, 65535, 3), new Integer(228));
        keyMapPrimary.put(new KeyPattern(17, 65535, 2), new Integer(224));
        keyMapPrimary.put(new KeyPattern(17, 65535, 0), new Integer(224));
        keyMapPrimary.put(new KeyPattern(16, 65535, 3), new Integer(229));
        keyMapPrimary.put(new KeyPattern(16, 65535, 2), new Integer(225));
        keyMapPrimary.put(new KeyPattern(16, 65535, 0), new Integer(225));
        // (12, 65535, 4) has no row for any other third argument. Among the usage tables, only
        // this one and the quinary table contain it, and keysymMap has no row for it.
        keyMapPrimary.put(new KeyPattern(12, 65535, 4), new Integer(93));
        // 10 gives 88 with third argument 4 and 40 with 1, 9 gives 43, and 8 gives 42. These rows
        // are the same in all five usage tables, and keysymMap holds the same four patterns.
        keyMapPrimary.put(new KeyPattern(10, 10, 4), new Integer(88));
        keyMapPrimary.put(new KeyPattern(10, 10, 1), new Integer(40));
        keyMapPrimary.put(new KeyPattern(9, 9, 1), new Integer(43));
        keyMapPrimary.put(new KeyPattern(8, 8, 1), new Integer(42));
        // The second argument 0 is part of the key. A lookup with any other second value does not
        // hit this row.
        keyMapPrimary.put(new KeyPattern(3, 0, 1), new Integer(120));
        // Rows with first argument 0 and third argument 0 are keyed by the second argument alone.
        // Several distinct second values can share one value. For example, 249, 217, 167 and 126
        // all map to 50.
        keyMapPrimary.put(new KeyPattern(0, 249, 0), new Integer(50));
        // By value: 242, 231 and 64 give 51; 236 and 94 give 46; 233, 232 and 91 give 47; 224,
        // 192, 176 and 35 give 52. (0, 210, 0), at 33, is the only row here whose value lies in
        // the 30 to 39 range used by the digit rows.
        keyMapPrimary.put(new KeyPattern(0, 242, 0), new Integer(51));
        keyMapPrimary.put(new KeyPattern(0, 236, 0), new Integer(46));
        keyMapPrimary.put(new KeyPattern(0, 233, 0), new Integer(47));
        keyMapPrimary.put(new KeyPattern(0, 232, 0), new Integer(47));
        // (0, 231, 0) gives 51 here, 50 in the tertiary table and 38 in the quaternary table. The
        // secondary and quinary tables have no row for it, so this key's result depends entirely
        // on the table chosen.
        keyMapPrimary.put(new KeyPattern(0, 231, 0), new Integer(51));
        keyMapPrimary.put(new KeyPattern(0, 224, 0), new Integer(52));
        keyMapPrimary.put(new KeyPattern(0, 217, 0), new Integer(50));
        keyMapPrimary.put(new KeyPattern(0, 210, 0), new Integer(33));
        keyMapPrimary.put(new KeyPattern(0, 192, 0), new Integer(52));
        keyMapPrimary.put(new KeyPattern(0, 176, 0), new Integer(52));
        keyMapPrimary.put(new KeyPattern(0, 167, 0), new Integer(50));
        keyMapPrimary.put(new KeyPattern(0, 126, 0), new Integer(50));
        keyMapPrimary.put(new KeyPattern(0, 94, 0), new Integer(46));
        keyMapPrimary.put(new KeyPattern(0, 91, 0), new Integer(47));
        keyMapPrimary.put(new KeyPattern(0, 64, 0), new Integer(51));
        keyMapPrimary.put(new KeyPattern(0, 35, 0), new Integer(52));
    }

    /**
     * Fills keyMapSecondary. Compared with the primary table, it keys each letter only with the
     * first argument plus 32 and each digit only with itself. It drops the 65535 digit rows, the
     * 222 and 12 rows and the argument-4 rows for 37 to 40. It adds rows for 130, 129, 520, 514
     * and (108, 65452, 4). Its nine first-argument-0 rows share no second argument with the
     * primary table's first-argument-0 rows.
     */
    static
    {
        // These top rows are written out again, not copied from keyMapPrimary, so each block owns
        // its entries and editing one block leaves the other tables unchanged. The final modifier
        // fixes only the field reference; put calls from other code in the package can still
        // change the contents.
        keyMapSecondary.put(new KeyPattern(65489, 65535, 1), new Integer(123));
        keyMapSecondary.put(new KeyPattern(65488, 65535, 1), new Integer(126));
        keyMapSecondary.put(new KeyPattern(65487, 65535, 1), new Integer(125));
        keyMapSecondary.put(new KeyPattern(65485, 65535, 1), new Integer(124));
        keyMapSecondary.put(new KeyPattern(65483, 65535, 1), new Integer(122));
        keyMapSecondary.put(new KeyPattern(65482, 65535, 1), new Integer(118));
        keyMapSecondary.put(new KeyPattern(65481, 65535, 1), new Integer(121));
        keyMapSecondary.put(new KeyPattern(65406, 65535, 1), new Integer(230));
        keyMapSecondary.put(new KeyPattern(65312, 65535, 1), new Integer(101));
        // The 500s first arguments differ per table. Each table only matches the specific second
        // values listed with them.
        keyMapSecondary.put(new KeyPattern(521, 43, 1), new Integer(48));
        // (520, 35, 1) gives 50 and (514, 94, 1) gives 53. Neither first argument appears in any
        // other table, and with any other second argument both return null.
        keyMapSecondary.put(new KeyPattern(520, 35, 1), new Integer(50));
        keyMapSecondary.put(new KeyPattern(514, 94, 1), new Integer(53));
        keyMapSecondary.put(new KeyPattern(227, 65535, 4), new Integer(94));
        keyMapSecondary.put(new KeyPattern(226, 65535, 4), new Integer(92));
        keyMapSecondary.put(new KeyPattern(225, 65535, 4), new Integer(90));
        keyMapSecondary.put(new KeyPattern(224, 65535, 4), new Integer(96));
        keyMapSecondary.put(new KeyPattern(157, 65535, 3), new Integer(231));
        keyMapSecondary.put(new KeyPattern(157, 65535, 2), new Integer(227));
        keyMapSecondary.put(new KeyPattern(157, 65535, 0), new Integer(227));
        keyMapSecondary.put(new KeyPattern(156, 65535, 1), new Integer(117));
        keyMapSecondary.put(new KeyPattern(155, 65535, 4), new Integer(98));
        keyMapSecondary.put(new KeyPattern(155, 65535, 1), new Integer(73));
        keyMapSecondary.put(new KeyPattern(154, 65535, 1), new Integer(70));
        // Only the 60 row for 153 is kept, so (153, 62, 1) returns null here but 100 in the
        // primary table.
        keyMapSecondary.put(new KeyPattern(153, 60, 1), new Integer(100));
        keyMapSecondary.put(new KeyPattern(145, 65535, 1), new Integer(71));
        // 144 has only the third-argument-4 row here. The other four usage tables also map (144,
        // 65535, 0) to 83, and keysymMap maps it to 65407.
        keyMapSecondary.put(new KeyPattern(144, 65535, 4), new Integer(83));
        // 130 gives 53 and 129 gives 46 here. The tertiary table maps 129 to 52 and 128 to 47, and
        // the quaternary table maps 130 to 47. The primary and quinary tables have no rows for 128
        // to 130.
        keyMapSecondary.put(new KeyPattern(130, 65535, 1), new Integer(53));
        keyMapSecondary.put(new KeyPattern(129, 65535, 1), new Integer(46));
        keyMapSecondary.put(new KeyPattern(127, 127, 4), new Integer(99));
        keyMapSecondary.put(new KeyPattern(127, 127, 1), new Integer(76));
        keyMapSecondary.put(new KeyPattern(123, 65535, 1), new Integer(69));
        keyMapSecondary.put(new KeyPattern(122, 65535, 1), new Integer(68));
        keyMapSecondary.put(new KeyPattern(121, 65535, 1), new Integer(67));
        keyMapSecondary.put(new KeyPattern(120, 65535, 1), new Integer(66));
        keyMapSecondary.put(new KeyPattern(119, 65535, 1), new Integer(65));
        keyMapSecondary.put(new KeyPattern(118, 65535, 1), new Integer(64));
        keyMapSecondary.put(new KeyPattern(117, 65535, 1), new Integer(63));
        keyMapSecondary.put(new KeyPattern(116, 65535, 1), new Integer(62));
        keyMapSecondary.put(new KeyPattern(115, 65535, 1), new Integer(61));
        keyMapSecondary.put(new KeyPattern(114, 65535, 1), new Integer(60));
        keyMapSecondary.put(new KeyPattern(113, 65535, 1), new Integer(59));
        keyMapSecondary.put(new KeyPattern(112, 65535, 1), new Integer(58));
        keyMapSecondary.put(new KeyPattern(111, 47, 4), new Integer(84));
        keyMapSecondary.put(new KeyPattern(110, 46, 4), new Integer(99));
        keyMapSecondary.put(new KeyPattern(109, 45, 4), new Integer(86));
        // The second argument 65452 appears only in this row of this table. A lookup must carry
        // that exact value to hit it.
        keyMapSecondary.put(new KeyPattern(108, 65452, 4), new Integer(99));
        // Only this table has a 108 row; the primary, tertiary, quaternary and quinary tables and
        // keysymMap all lack one. (108, 65452, 4) therefore gives 99 here and null elsewhere.
        keyMapSecondary.put(new KeyPattern(107, 43, 4), new Integer(87));
        keyMapSecondary.put(new KeyPattern(106, 42, 4), new Integer(85));
        keyMapSecondary.put(new KeyPattern(105, 57, 4), new Integer(97));
        keyMapSecondary.put(new KeyPattern(104, 56, 4), new Integer(96));
        keyMapSecondary.put(new KeyPattern(103, 55, 4), new Integer(95));
        keyMapSecondary.put(new KeyPattern(102, 54, 4), new Integer(94));
        keyMapSecondary.put(new KeyPattern(101, 53, 4), new Integer(93));
        keyMapSecondary.put(new KeyPattern(100, 52, 4), new Integer(92));
        keyMapSecondary.put(new KeyPattern(99, 51, 4), new Integer(91));
        keyMapSecondary.put(new KeyPattern(98, 50, 4), new Integer(90));
        keyMapSecondary.put(new KeyPattern(97, 49, 4), new Integer(89));
        keyMapSecondary.put(new KeyPattern(96, 48, 4), new Integer(98));
        // Unlike the primary table, 90 maps to 28 and 89 maps to 29. The two values are swapped
        // relative to the first-argument-minus-61 rule.
        keyMapSecondary.put(new KeyPattern(90, 122, 1), new Integer(28));
        keyMapSecondary.put(new KeyPattern(89, 121, 1), new Integer(29));
        // Each letter here has exactly one row, keyed with the first argument plus 32. (88, 88, 1)
        // therefore returns null in this table, although it gives 27 in the primary one.
        keyMapSecondary.put(new KeyPattern(88, 120, 1), new Integer(27));
        keyMapSecondary.put(new KeyPattern(87, 119, 1), new Integer(26));
        keyMapSecondary.put(new KeyPattern(86, 118, 1), new Integer(25));
        keyMapSecondary.put(new KeyPattern(85, 117, 1), new Integer(24));
        keyMapSecondary.put(new KeyPattern(84, 116, 1), new Integer(23));
        keyMapSecondary.put(new KeyPattern(83, 115, 1), new Integer(22));
        keyMapSecondary.put(new KeyPattern(82, 114, 1), new Integer(21));
        keyMapSecondary.put(new KeyPattern(81, 113, 1), new Integer(20));
        keyMapSecondary.put(new KeyPattern(80, 112, 1), new Integer(19));
        keyMapSecondary.put(new KeyPattern(79, 111, 1), new Integer(18));
        keyMapSecondary.put(new KeyPattern(78, 110, 1), new Integer(17));
        keyMapSecondary.put(new KeyPattern(77, 109, 1), new Integer(16));
        keyMapSecondary.put(new KeyPattern(76, 108, 1), new Integer(15));
        keyMapSecondary.put(new KeyPattern(75, 107, 1), new Integer(14));
        keyMapSecondary.put(new KeyPattern(74, 106, 1), new Integer(13));
        keyMapSecondary.put(new KeyPattern(73, 105, 1), new Integer(12));
        keyMapSecondary.put(new KeyPattern(72, 104, 1), new Integer(11));
        keyMapSecondary.put(new KeyPattern(71, 103, 1), new Integer(10));
        keyMapSecondary.put(new KeyPattern(70, 102, 1), new Integer(9));
        keyMapSecondary.put(new KeyPattern(69, 101, 1), new Integer(8));
        keyMapSecondary.put(new KeyPattern(68, 100, 1), new Integer(7));
        keyMapSecondary.put(new KeyPattern(67, 99, 1), new Integer(6));
        keyMapSecondary.put(new KeyPattern(66, 98, 1), new Integer(5));
        keyMapSecondary.put(new KeyPattern(65, 97, 1), new Integer(4));
        // From this table on, the (61, x, 4) row uses second argument 45, not 0 as in the primary
        // table.
        keyMapSecondary.put(new KeyPattern(61, 45, 4), new Integer(86));
        // Digit rows keep only the self form. (57, 57, 1) gives 38, while 57 with 125 or 41
        // returns null here. The values match the primary table: 49 to 57 give 30 to 38, and 48
        // gives 39.
        keyMapSecondary.put(new KeyPattern(57, 57, 1), new Integer(38));
        keyMapSecondary.put(new KeyPattern(56, 56, 1), new Integer(37));
        keyMapSecondary.put(new KeyPattern(55, 55, 1), new Integer(36));
        keyMapSecondary.put(new KeyPattern(54, 54, 1), new Integer(35));
        keyMapSecondary.put(new KeyPattern(53, 53, 1), new Integer(34));
        keyMapSecondary.put(new KeyPattern(52, 52, 1), new Integer(33));
        keyMapSecondary.put(new KeyPattern(51, 51, 1), new Integer(32));
        keyMapSecondary.put(new KeyPattern(50, 50, 1), new Integer(31));
        keyMapSecondary.put(new KeyPattern(49, 49, 1), new Integer(30));
        keyMapSecondary.put(new KeyPattern(48, 48, 1), new Integer(39));
        // 46, 45 and 44 keep only their self rows, with the primary values 55, 56 and 54.
        keyMapSecondary.put(new KeyPattern(46, 46, 1), new Integer(55));
        keyMapSecondary.put(new KeyPattern(45, 45, 1), new Integer(56));
        keyMapSecondary.put(new KeyPattern(44, 44, 1), new Integer(54));
        // 37 to 40 have only third-argument-1 rows here, while 33 to 36 keep both. 224 to 227
        // still give their argument-4 values, so those keys resolve here while their partners (37,
        // 65535, 4) to (40, 65535, 4) return null.
        keyMapSecondary.put(new KeyPattern(40, 65535, 1), new Integer(81));
        keyMapSecondary.put(new KeyPattern(39, 65535, 1), new Integer(79));
        keyMapSecondary.put(new KeyPattern(38, 65535, 1), new Integer(82));
        keyMapSecondary.put(new KeyPattern(37, 65535, 1), new Integer(80));
        keyMapSecondary.put(new KeyPattern(36, 65535, 4), new Integer(95));
        keyMapSecondary.put(new KeyPattern(36, 65535, 1), new Integer(74));
        keyMapSecondary.put(new KeyPattern(35, 65535, 4), new Integer(89));
        keyMapSecondary.put(new KeyPattern(35, 65535, 1), new Integer(77));
        keyMapSecondary.put(new KeyPattern(34, 65535, 4), new Integer(91));
        keyMapSecondary.put(new KeyPattern(34, 65535, 1), new Integer(78));
        keyMapSecondary.put(new KeyPattern(33, 65535, 4), new Integer(97));
        keyMapSecondary.put(new KeyPattern(33, 65535, 1), new Integer(75));
        keyMapSecondary.put(new KeyPattern(32, 32, 4), new Integer(93));
        keyMapSecondary.put(new KeyPattern(32, 32, 1), new Integer(44));
        keyMapSecondary.put(new KeyPattern(27, 27, 1), new Integer(41));
        keyMapSecondary.put(new KeyPattern(20, 65535, 1), new Integer(57));
        keyMapSecondary.put(new KeyPattern(19, 65535, 1), new Integer(72));
        // The rows for 16 to 18 repeat the primary values exactly, including 228 for (17, 65535,
        // 3). The tertiary and quinary tables give 224 for that key.
        keyMapSecondary.put(new KeyPattern(18, 65535, 3), new Integer(230));
        keyMapSecondary.put(new KeyPattern(18, 65535, 2), new Integer(226));
        keyMapSecondary.put(new KeyPattern(18, 65535, 0), new Integer(226));
        keyMapSecondary.put(new KeyPattern(17, 65535, 3), new Integer(228));
        keyMapSecondary.put(new KeyPattern(17, 65535, 2), new Integer(224));
        keyMapSecondary.put(new KeyPattern(17, 65535, 0), new Integer(224));
        keyMapSecondary.put(new KeyPattern(16, 65535, 3), new Integer(229));
        keyMapSecondary.put(new KeyPattern(16, 65535, 2), new Integer(225));
        keyMapSecondary.put(new KeyPattern(16, 65535, 0), new Integer(225));
        keyMapSecondary.put(new KeyPattern(10, 10, 4), new Integer(88));
        keyMapSecondary.put(new KeyPattern(10, 10, 1), new Integer(40));
        keyMapSecondary.put(new KeyPattern(9, 9, 1), new Integer(43));
        keyMapSecondary.put(new KeyPattern(8, 8, 1), new Integer(42));
        // (3, 0, 1) keeps second argument 0 here too, so the one key for first argument 3 is
        // identical across the usage tables.
        keyMapSecondary.put(new KeyPattern(3, 0, 1), new Integer(120));
        // Table-specific rows keyed only by the second argument. Pairs such as 252 and 220 share
        // the value 47, and 246 and 214 share 51.
        keyMapSecondary.put(new KeyPattern(0, 252, 0), new Integer(47));
        // 223, 92 and 63 give 45, and 228 and 196 give 52. None of these nine second values occurs
        // in the primary table's first-argument-0 rows, so a (0, x, 0) key resolves in at most one
        // of the two tables.
        keyMapSecondary.put(new KeyPattern(0, 246, 0), new Integer(51));
        keyMapSecondary.put(new KeyPattern(0, 228, 0), new Integer(52));
        keyMapSecondary.put(new KeyPattern(0, 223, 0), new Integer(45));
        keyMapSecondary.put(new KeyPattern(0, 220, 0), new Integer(47));
        keyMapSecondary.put(new KeyPattern(0, 214, 0), new Integer(51));
        keyMapSecondary.put(new KeyPattern(0, 196, 0), new Integer(52));
        // (0, 92, 0) gives 45 here and 53 in the tertiary table. The primary table has no such key
        // but gives 53 for (92, 92, 1).
        keyMapSecondary.put(new KeyPattern(0, 92, 0), new Integer(45));
        keyMapSecondary.put(new KeyPattern(0, 63, 0), new Integer(45));
    }

    /**
     * Fills keyMapTertiary. Each letter has one row, keyed with the first argument plus 32, and
     * its value follows the first-minus-61 rule; digits have only self rows. Every
     * third-argument-4 row for 96 to 111 and 224 to 227 is repeated with third argument 0, the
     * same second argument and the same value. The table also has rows for 518, 161, 129, 128 and
     * 91, which the primary table lacks. The (32, x, 4) row is keyed with 65408, and all three
     * rows for 17 give 224.
     */
    static
    {
        keyMapTertiary.put(new KeyPattern(65489, 65535, 1), new Integer(123));
        keyMapTertiary.put(new KeyPattern(65488, 65535, 1), new Integer(126));
        keyMapTertiary.put(new KeyPattern(65487, 65535, 1), new Integer(125));
        keyMapTertiary.put(new KeyPattern(65485, 65535, 1), new Integer(124));
        keyMapTertiary.put(new KeyPattern(65483, 65535, 1), new Integer(122));
        keyMapTertiary.put(new KeyPattern(65482, 65535, 1), new Integer(118));
        keyMapTertiary.put(new KeyPattern(65481, 65535, 1), new Integer(121));
        keyMapTertiary.put(new KeyPattern(65406, 65535, 1), new Integer(230));
        keyMapTertiary.put(new KeyPattern(65312, 65535, 1), new Integer(101));
        // 521 with 43 gives 48, and 518 with 161 gives 46. The secondary table's 520 and 514 rows
        // are absent, so those keys return null here.
        keyMapTertiary.put(new KeyPattern(521, 43, 1), new Integer(48));
        keyMapTertiary.put(new KeyPattern(518, 161, 1), new Integer(46));
        keyMapTertiary.put(new KeyPattern(227, 65535, 4), new Integer(94));
        // Rows 224 to 227 appear with third argument 0 as well as 4. A lookup with 0 therefore
        // finds a value here, but not in the primary or secondary tables.
        keyMapTertiary.put(new KeyPattern(227, 65535, 0), new Integer(94));
        keyMapTertiary.put(new KeyPattern(226, 65535, 4), new Integer(92));
        keyMapTertiary.put(new KeyPattern(226, 65535, 0), new Integer(92));
        keyMapTertiary.put(new KeyPattern(225, 65535, 4), new Integer(90));
        keyMapTertiary.put(new KeyPattern(225, 65535, 0), new Integer(90));
        keyMapTertiary.put(new KeyPattern(224, 65535, 4), new Integer(96));
        keyMapTertiary.put(new KeyPattern(224, 65535, 0), new Integer(96));
        // (222, 39, 1) gives 45, as in the primary table, but the 96 and 63 forms are gone, so
        // (222, 63, 1) returns null here.
        keyMapTertiary.put(new KeyPattern(222, 39, 1), new Integer(45));
        // This row and the row for 129 just below both map to 52.
        keyMapTertiary.put(new KeyPattern(161, 123, 1), new Integer(52));
        keyMapTertiary.put(new KeyPattern(157, 65535, 3), new Integer(231));
        keyMapTertiary.put(new KeyPattern(157, 65535, 2), new Integer(227));
        keyMapTertiary.put(new KeyPattern(157, 65535, 0), new Integer(227));
        keyMapTertiary.put(new KeyPattern(156, 65535, 1), new Integer(117));
        keyMapTertiary.put(new KeyPattern(155, 65535, 4), new Integer(98));
        keyMapTertiary.put(new KeyPattern(155, 65535, 1), new Integer(73));
        keyMapTertiary.put(new KeyPattern(154, 65535, 1), new Integer(70));
        keyMapTertiary.put(new KeyPattern(153, 60, 1), new Integer(100));
        keyMapTertiary.put(new KeyPattern(145, 65535, 1), new Integer(71));
        keyMapTertiary.put(new KeyPattern(144, 65535, 4), new Integer(83));
        keyMapTertiary.put(new KeyPattern(144, 65535, 0), new Integer(83));
        // 129 gives 52 here, the same as (161, 123, 1), and 128 gives 47, the same as (91, 91, 1).
        // No other table has a 128 or 161 row.
        keyMapTertiary.put(new KeyPattern(129, 65535, 1), new Integer(52));
        keyMapTertiary.put(new KeyPattern(128, 65535, 1), new Integer(47));
        keyMapTertiary.put(new KeyPattern(127, 127, 4), new Integer(99));
        keyMapTertiary.put(new KeyPattern(127, 127, 1), new Integer(76));
        keyMapTertiary.put(new KeyPattern(123, 65535, 1), new Integer(69));
        keyMapTertiary.put(new KeyPattern(122, 65535, 1), new Integer(68));
        keyMapTertiary.put(new KeyPattern(121, 65535, 1), new Integer(67));
        keyMapTertiary.put(new KeyPattern(120, 65535, 1), new Integer(66));
        keyMapTertiary.put(new KeyPattern(119, 65535, 1), new Integer(65));
        keyMapTertiary.put(new KeyPattern(118, 65535, 1), new Integer(64));
        keyMapTertiary.put(new KeyPattern(117, 65535, 1), new Integer(63));
        keyMapTertiary.put(new KeyPattern(116, 65535, 1), new Integer(62));
        keyMapTertiary.put(new KeyPattern(115, 65535, 1), new Integer(61));
        keyMapTertiary.put(new KeyPattern(114, 65535, 1), new Integer(60));
        keyMapTertiary.put(new KeyPattern(113, 65535, 1), new Integer(59));
        keyMapTertiary.put(new KeyPattern(112, 65535, 1), new Integer(58));
        keyMapTertiary.put(new KeyPattern(111, 47, 4), new Integer(84));
        // Third-argument-0 rows repeat the argument-4 values with the same second argument.
        // Example: (111, 47, 0) and (111, 47, 4) both give 84.
        keyMapTertiary.put(new KeyPattern(111, 47, 0), new Integer(84));
        // The argument-0 rows keep the argument-4 second argument, here 46 for 110. The quaternary
        // table keys its argument-0 numeric rows with 0, so (110, 46, 0) gives 99 here and null
        // there.
        keyMapTertiary.put(new KeyPattern(110, 46, 4), new Integer(99));
        keyMapTertiary.put(new KeyPattern(110, 46, 0), new Integer(99));
        keyMapTertiary.put(new KeyPattern(109, 45, 4), new Integer(86));
        keyMapTertiary.put(new KeyPattern(109, 45, 0), new Integer(86));
        keyMapTertiary.put(new KeyPattern(107, 43, 4), new Integer(87));
        keyMapTertiary.put(new KeyPattern(107, 43, 0), new Integer(87));
        keyMapTertiary.put(new KeyPattern(106, 42, 4), new Integer(85));
        keyMapTertiary.put(new KeyPattern(106, 42, 0), new Integer(85));
        keyMapTertiary.put(new KeyPattern(105, 57, 4), new Integer(97));
        keyMapTertiary.put(new KeyPattern(105, 57, 0), new Integer(97));
        keyMapTertiary.put(new KeyPattern(104, 56, 4), new Integer(96));
        keyMapTertiary.put(new KeyPattern(104, 56, 0), new Integer(96));
        keyMapTertiary.put(new KeyPattern(103, 55, 4), new Integer(95));
        keyMapTertiary.put(new KeyPattern(103, 55, 0), new Integer(95));
        keyMapTertiary.put(new KeyPattern(102, 54, 4), new Integer(94));
        keyMapTertiary.put(new KeyPattern(102, 54, 0), new Integer(94));
        keyMapTertiary.put(new KeyPattern(101, 53, 4), new Integer(93));
        keyMapTertiary.put(new KeyPattern(101, 53, 0), new Integer(93));
        keyMapTertiary.put(new KeyPattern(100, 52, 4), new Integer(92));
        keyMapTertiary.put(new KeyPattern(100, 52, 0), new Integer(92));
        keyMapTertiary.put(new KeyPattern(99, 51, 4), new Integer(91));
        keyMapTertiary.put(new KeyPattern(99, 51, 0), new Integer(91));
        keyMapTertiary.put(new KeyPattern(98, 50, 4), new Integer(90));
        keyMapTertiary.put(new KeyPattern(98, 50, 0), new Integer(90));
        keyMapTertiary.put(new KeyPattern(97, 49, 4), new Integer(89));
        keyMapTertiary.put(new KeyPattern(97, 49, 0), new Integer(89));
        keyMapTertiary.put(new KeyPattern(96, 48, 4), new Integer(98));
        // With both third arguments present, a numeric pattern resolves here for 4 or 0. The
        // primary, secondary and quinary tables answer only for 4. The quaternary table answers
        // for 0 only when the second argument is 0.
        keyMapTertiary.put(new KeyPattern(96, 48, 0), new Integer(98));
        // (91, 91, 1) gives 47, as does (128, 65535, 1) in this table. The quinary table has the
        // same row plus (91, 123, 1), and the other tables have no 91 row.
        keyMapTertiary.put(new KeyPattern(91, 91, 1), new Integer(47));
        // Here 90 gives 29 and 89 gives 28, the primary table's first-minus-61 values, rather than
        // the swapped pair in the secondary table.
        keyMapTertiary.put(new KeyPattern(90, 122, 1), new Integer(29));
        keyMapTertiary.put(new KeyPattern(89, 121, 1), new Integer(28));
        keyMapTertiary.put(new KeyPattern(88, 120, 1), new Integer(27));
        keyMapTertiary.put(new KeyPattern(87, 119, 1), new Integer(26));
        keyMapTertiary.put(new KeyPattern(86, 118, 1), new Integer(25));
        keyMapTertiary.put(new KeyPattern(85, 117, 1), new Integer(24));
        keyMapTertiary.put(new KeyPattern(84, 116, 1), new Integer(23));
        keyMapTertiary.put(new KeyPattern(83, 115, 1), new Integer(22));
        keyMapTertiary.put(new KeyPattern(82, 114, 1), new Integer(21));
        keyMapTertiary.put(new KeyPattern(81, 113, 1), new Integer(20));
        keyMapTertiary.put(new KeyPattern(80, 112, 1), new Integer(19));
        keyMapTertiary.put(new KeyPattern(79, 111, 1), new Integer(18));
        keyMapTertiary.put(new KeyPattern(78, 110, 1), new Integer(17));
        keyMapTertiary.put(new KeyPattern(77, 109, 1), new Integer(16));
        keyMapTertiary.put(new KeyPattern(76, 108, 1), new Integer(15));
        keyMapTertiary.put(new KeyPattern(75, 107, 1), new Integer(14));
        keyMapTertiary.put(new KeyPattern(74, 106, 1), new Integer(13));
        keyMapTertiary.put(new KeyPattern(73, 105, 1), new Integer(12));
        keyMapTertiary.put(new KeyPattern(72, 104, 1), new Integer(11));
        keyMapTertiary.put(new KeyPattern(71, 103, 1), new Integer(10));
        keyMapTertiary.put(new KeyPattern(70, 102, 1), new Integer(9));
        keyMapTertiary.put(new KeyPattern(69, 101, 1), new Integer(8));
        keyMapTertiary.put(new KeyPattern(68, 100, 1), new Integer(7));
        keyMapTertiary.put(new KeyPattern(67, 99, 1), new Integer(6));
        keyMapTertiary.put(new KeyPattern(66, 98, 1), new Integer(5));
        keyMapTertiary.put(new KeyPattern(65, 97, 1), new Integer(4));
        keyMapTertiary.put(new KeyPattern(61, 45, 4), new Integer(86));
        // Digits keep only the self form, with the same values as the secondary table: 57 gives 38
        // down to 49 giving 30, and 48 gives 39.
        keyMapTertiary.put(new KeyPattern(57, 57, 1), new Integer(38));
        keyMapTertiary.put(new KeyPattern(56, 56, 1), new Integer(37));
        keyMapTertiary.put(new KeyPattern(55, 55, 1), new Integer(36));
        keyMapTertiary.put(new KeyPattern(54, 54, 1), new Integer(35));
        keyMapTertiary.put(new KeyPattern(53, 53, 1), new Integer(34));
        keyMapTertiary.put(new KeyPattern(52, 52, 1), new Integer(33));
        keyMapTertiary.put(new KeyPattern(51, 51, 1), new Integer(32));
        keyMapTertiary.put(new KeyPattern(50, 50, 1), new Integer(31));
        keyMapTertiary.put(new KeyPattern(49, 49, 1), new Integer(30));
        keyMapTertiary.put(new KeyPattern(48, 48, 1), new Integer(39));
        keyMapTertiary.put(new KeyPattern(46, 46, 1), new Integer(55));
        keyMapTertiary.put(new KeyPattern(45, 45, 1), new Integer(56));
        keyMapTertiary.put(new KeyPattern(44, 44, 1), new Integer(54));
        // As in the secondary table, 37 to 40 have no argument-4 rows, although 224 to 227 here
        // resolve under both 4 and 0.
        keyMapTertiary.put(new KeyPattern(40, 65535, 1), new Integer(81));
        keyMapTertiary.put(new KeyPattern(39, 65535, 1), new Integer(79));
        keyMapTertiary.put(new KeyPattern(38, 65535, 1), new Integer(82));
        keyMapTertiary.put(new KeyPattern(37, 65535, 1), new Integer(80));
        keyMapTertiary.put(new KeyPattern(36, 65535, 4), new Integer(95));
        keyMapTertiary.put(new KeyPattern(36, 65535, 1), new Integer(74));
        keyMapTertiary.put(new KeyPattern(35, 65535, 4), new Integer(89));
        keyMapTertiary.put(new KeyPattern(35, 65535, 1), new Integer(77));
        keyMapTertiary.put(new KeyPattern(34, 65535, 4), new Integer(91));
        keyMapTertiary.put(new KeyPattern(34, 65535, 1), new Integer(78));
        keyMapTertiary.put(new KeyPattern(33, 65535, 4), new Integer(97));
        keyMapTertiary.put(new KeyPattern(33, 65535, 1), new Integer(75));
        // The second argument here is 65408, not 32 as in most other tables. A lookup with 32 and
        // third argument 4 misses this row.
        keyMapTertiary.put(new KeyPattern(32, 65408, 4), new Integer(93));
        // (32, 32, 1) still gives 44. Only the argument-4 row changes its second argument, so a
        // lookup must carry 65408 to get 93 from this table.
        keyMapTertiary.put(new KeyPattern(32, 32, 1), new Integer(44));
        keyMapTertiary.put(new KeyPattern(27, 27, 1), new Integer(41));
        keyMapTertiary.put(new KeyPattern(20, 65535, 1), new Integer(57));
        keyMapTertiary.put(new KeyPattern(19, 65535, 1), new Integer(72));
        keyMapTertiary.put(new KeyPattern(18, 65535, 3), new Integer(230));
        keyMapTertiary.put(new KeyPattern(18, 65535, 2), new Integer(226));
        keyMapTertiary.put(new KeyPattern(18, 65535, 0), new Integer(226));
        // For 17, third argument 3 maps to 224, the same as 0 and 2. This differs from the primary
        // table, where 3 gives 228.
        keyMapTertiary.put(new KeyPattern(17, 65535, 3), new Integer(224));
        // All three rows for 17 give 224, so third arguments 0, 2 and 3 give the same value for 17
        // here. 16 and 18 keep a distinct value for 3.
        keyMapTertiary.put(new KeyPattern(17, 65535, 2), new Integer(224));
        keyMapTertiary.put(new KeyPattern(17, 65535, 0), new Integer(224));
        keyMapTertiary.put(new KeyPattern(16, 65535, 3), new Integer(229));
        keyMapTertiary.put(new KeyPattern(16, 65535, 2), new Integer(225));
        keyMapTertiary.put(new KeyPattern(16, 65535, 0), new Integer(225));
        keyMapTertiary.put(new KeyPattern(10, 10, 4), new Integer(88));
        keyMapTertiary.put(new KeyPattern(10, 10, 1), new Integer(40));
        keyMapTertiary.put(new KeyPattern(9, 9, 1), new Integer(43));
        keyMapTertiary.put(new KeyPattern(8, 8, 1), new Integer(42));
        keyMapTertiary.put(new KeyPattern(3, 0, 1), new Integer(120));
        // Keyed by the second argument only. 241 and 209 both give 51, and 231 and 199 both give
        // 50.
        keyMapTertiary.put(new KeyPattern(0, 241, 0), new Integer(51));
        // (0, 186, 0), (0, 170, 0) and (0, 92, 0) give 53, and (0, 125, 0) gives 50, like 231 and
        // 199. The quinary table has no first-argument-0 rows, so none of these keys resolves
        // there.
        keyMapTertiary.put(new KeyPattern(0, 231, 0), new Integer(50));
        keyMapTertiary.put(new KeyPattern(0, 209, 0), new Integer(51));
        keyMapTertiary.put(new KeyPattern(0, 199, 0), new Integer(50));
        keyMapTertiary.put(new KeyPattern(0, 186, 0), new Integer(53));
        keyMapTertiary.put(new KeyPattern(0, 170, 0), new Integer(53));
        keyMapTertiary.put(new KeyPattern(0, 125, 0), new Integer(50));
        keyMapTertiary.put(new KeyPattern(0, 92, 0), new Integer(53));
    }

    /**
     * Fills keyMapQuaternary. Each letter is keyed with either the first argument or the first
     * plus 32, never both, and several letters change value. There are no third-argument-1 rows
     * for 48 to 57. The third-argument-0 rows for 96 to 111 and 224 to 227 are keyed with second
     * argument 0. It has rows for 150 to 152, 59 and six first arguments in the 500s, which the
     * primary table lacks.
     */
    static
    {
        keyMapQuaternary.put(new KeyPattern(65489, 65535, 1), new Integer(123));
        keyMapQuaternary.put(new KeyPattern(65488, 65535, 1), new Integer(126));
        keyMapQuaternary.put(new KeyPattern(65487, 65535, 1), new Integer(125));
        keyMapQuaternary.put(new KeyPattern(65485, 65535, 1), new Integer(124));
        keyMapQuaternary.put(new KeyPattern(65483, 65535, 1), new Integer(122));
        keyMapQuaternary.put(new KeyPattern(65482, 65535, 1), new Integer(118));
        keyMapQuaternary.put(new KeyPattern(65481, 65535, 1), new Integer(121));
        keyMapQuaternary.put(new KeyPattern(65406, 65535, 1), new Integer(230));
        keyMapQuaternary.put(new KeyPattern(65312, 65535, 1), new Integer(101));
        // The 500s rows here each pair one first argument with one second value. Example: 523 with
        // 95 gives 37.
        keyMapQuaternary.put(new KeyPattern(523, 95, 1), new Integer(37));
        keyMapQuaternary.put(new KeyPattern(522, 41, 1), new Integer(45));
        keyMapQuaternary.put(new KeyPattern(519, 40, 1), new Integer(34));
        keyMapQuaternary.put(new KeyPattern(517, 33, 1), new Integer(56));
        // (515, 163, 1) gives 48 and (517, 33, 1) gives 56; the primary table gets these values
        // from 521 and 45. (522, 41, 1) gives 45, and (513, 58, 1) gives 55.
        keyMapQuaternary.put(new KeyPattern(515, 163, 1), new Integer(48));
        keyMapQuaternary.put(new KeyPattern(513, 58, 1), new Integer(55));
        keyMapQuaternary.put(new KeyPattern(227, 65535, 4), new Integer(94));
        // In this table the third-argument-0 rows use second argument 0, not the 65535 or digit
        // values of the argument-4 rows. A lookup must match that 0 exactly.
        keyMapQuaternary.put(new KeyPattern(227, 0, 0), new Integer(94));
        keyMapQuaternary.put(new KeyPattern(226, 65535, 4), new Integer(92));
        // (226, 0, 0) gives 92, but (226, 65535, 0), which gives 92 in the tertiary table, returns
        // null here.
        keyMapQuaternary.put(new KeyPattern(226, 0, 0), new Integer(92));
        keyMapQuaternary.put(new KeyPattern(225, 65535, 4), new Integer(90));
        keyMapQuaternary.put(new KeyPattern(225, 0, 0), new Integer(90));
        keyMapQuaternary.put(new KeyPattern(224, 65535, 4), new Integer(96));
        keyMapQuaternary.put(new KeyPattern(224, 0, 0), new Integer(96));
        keyMapQuaternary.put(new KeyPattern(222, 39, 1), new Integer(33));
        keyMapQuaternary.put(new KeyPattern(157, 65535, 3), new Integer(231));
        keyMapQuaternary.put(new KeyPattern(157, 65535, 2), new Integer(227));
        keyMapQuaternary.put(new KeyPattern(157, 65535, 0), new Integer(227));
        keyMapQuaternary.put(new KeyPattern(156, 65535, 1), new Integer(117));
        keyMapQuaternary.put(new KeyPattern(155, 65535, 4), new Integer(98));
        keyMapQuaternary.put(new KeyPattern(155, 65535, 1), new Integer(73));
        keyMapQuaternary.put(new KeyPattern(154, 65535, 1), new Integer(70));
        keyMapQuaternary.put(new KeyPattern(153, 60, 1), new Integer(100));
        // 150 with 38 gives 30, 151 with 181 gives 50, and 152 with 34 gives 32; no other table
        // has rows for 150 to 152. In this table, 30 comes from 150, 32 from 152, 33 from (222,
        // 39, 1), 34 from 519, 35 from (45, 45, 1) and 37 from 523. The values 31, 36, 38 and 39
        // come from first-argument-0 rows.
        keyMapQuaternary.put(new KeyPattern(152, 34, 1), new Integer(32));
        keyMapQuaternary.put(new KeyPattern(151, 181, 1), new Integer(50));
        keyMapQuaternary.put(new KeyPattern(150, 38, 1), new Integer(30));
        keyMapQuaternary.put(new KeyPattern(145, 65535, 1), new Integer(71));
        keyMapQuaternary.put(new KeyPattern(144, 65535, 4), new Integer(83));
        keyMapQuaternary.put(new KeyPattern(144, 65535, 0), new Integer(83));
        // 130 gives 47 here, against 53 in the secondary table.
        keyMapQuaternary.put(new KeyPattern(130, 65535, 1), new Integer(47));
        keyMapQuaternary.put(new KeyPattern(127, 127, 4), new Integer(99));
        keyMapQuaternary.put(new KeyPattern(127, 127, 1), new Integer(76));
        keyMapQuaternary.put(new KeyPattern(123, 65535, 1), new Integer(69));
        keyMapQuaternary.put(new KeyPattern(122, 65535, 1), new Integer(68));
        keyMapQuaternary.put(new KeyPattern(121, 65535, 1), new Integer(67));
        keyMapQuaternary.put(new KeyPattern(120, 65535, 1), new Integer(66));
        keyMapQuaternary.put(new KeyPattern(119, 65535, 1), new Integer(65));
        keyMapQuaternary.put(new KeyPattern(118, 65535, 1), new Integer(64));
        keyMapQuaternary.put(new KeyPattern(117, 65535, 1), new Integer(63));
        keyMapQuaternary.put(new KeyPattern(116, 65535, 1), new Integer(62));
        keyMapQuaternary.put(new KeyPattern(115, 65535, 1), new Integer(61));
        keyMapQuaternary.put(new KeyPattern(114, 65535, 1), new Integer(60));
        keyMapQuaternary.put(new KeyPattern(113, 65535, 1), new Integer(59));
        keyMapQuaternary.put(new KeyPattern(112, 65535, 1), new Integer(58));
        keyMapQuaternary.put(new KeyPattern(111, 47, 4), new Integer(84));
        // Same pattern as above. Each numeric row with third argument 0 is keyed with second
        // argument 0.
        keyMapQuaternary.put(new KeyPattern(111, 0, 0), new Integer(84));
        keyMapQuaternary.put(new KeyPattern(110, 46, 4), new Integer(99));
        // For third argument 0, only (110, 0, 0) resolves here. (110, 46, 0), which gives 99 in
        // the tertiary table, returns null.
        keyMapQuaternary.put(new KeyPattern(110, 0, 0), new Integer(99));
        keyMapQuaternary.put(new KeyPattern(109, 45, 4), new Integer(86));
        keyMapQuaternary.put(new KeyPattern(109, 0, 0), new Integer(86));
        keyMapQuaternary.put(new KeyPattern(107, 43, 4), new Integer(87));
        keyMapQuaternary.put(new KeyPattern(107, 0, 0), new Integer(87));
        keyMapQuaternary.put(new KeyPattern(106, 42, 4), new Integer(85));
        keyMapQuaternary.put(new KeyPattern(106, 0, 0), new Integer(85));
        keyMapQuaternary.put(new KeyPattern(105, 57, 4), new Integer(97));
        keyMapQuaternary.put(new KeyPattern(105, 0, 0), new Integer(97));
        keyMapQuaternary.put(new KeyPattern(104, 56, 4), new Integer(96));
        keyMapQuaternary.put(new KeyPattern(104, 0, 0), new Integer(96));
        keyMapQuaternary.put(new KeyPattern(103, 55, 4), new Integer(95));
        keyMapQuaternary.put(new KeyPattern(103, 0, 0), new Integer(95));
        keyMapQuaternary.put(new KeyPattern(102, 54, 4), new Integer(94));
        keyMapQuaternary.put(new KeyPattern(102, 0, 0), new Integer(94));
        keyMapQuaternary.put(new KeyPattern(101, 53, 4), new Integer(93));
        keyMapQuaternary.put(new KeyPattern(101, 0, 0), new Integer(93));
        keyMapQuaternary.put(new KeyPattern(100, 52, 4), new Integer(92));
        keyMapQuaternary.put(new KeyPattern(100, 0, 0), new Integer(92));
        keyMapQuaternary.put(new KeyPattern(99, 51, 4), new Integer(91));
        keyMapQuaternary.put(new KeyPattern(99, 0, 0), new Integer(91));
        keyMapQuaternary.put(new KeyPattern(98, 50, 4), new Integer(90));
        keyMapQuaternary.put(new KeyPattern(98, 0, 0), new Integer(90));
        keyMapQuaternary.put(new KeyPattern(97, 49, 4), new Integer(89));
        keyMapQuaternary.put(new KeyPattern(97, 0, 0), new Integer(89));
        keyMapQuaternary.put(new KeyPattern(96, 48, 4), new Integer(98));
        keyMapQuaternary.put(new KeyPattern(96, 0, 0), new Integer(98));
        // Letter rows here mostly have a single entry each. Some are keyed with the second
        // argument equal to the first, others with the first plus 32. A lookup with the other form
        // misses.
        keyMapQuaternary.put(new KeyPattern(90, 90, 1), new Integer(26));
        keyMapQuaternary.put(new KeyPattern(89, 89, 1), new Integer(28));
        // Of the 26 letters, 15 are keyed with the first argument plus 32: 88, 87, 86, 83, 78, 77,
        // 76, 75, 74, 72, 71, 70, 68, 67 and 66. The other 11 are keyed with the first argument
        // itself: 90, 89, 85, 84, 82, 81, 80, 79, 73, 69 and 65.
        keyMapQuaternary.put(new KeyPattern(88, 120, 1), new Integer(27));
        keyMapQuaternary.put(new KeyPattern(87, 119, 1), new Integer(29));
        keyMapQuaternary.put(new KeyPattern(86, 118, 1), new Integer(25));
        keyMapQuaternary.put(new KeyPattern(85, 85, 1), new Integer(24));
        keyMapQuaternary.put(new KeyPattern(84, 84, 1), new Integer(23));
        keyMapQuaternary.put(new KeyPattern(83, 115, 1), new Integer(22));
        keyMapQuaternary.put(new KeyPattern(82, 82, 1), new Integer(21));
        // First arguments 81 and 65 map to 4 and 20 here, the reverse of the primary table.
        // Likewise 90 and 87 swap to 26 and 29, and 77 maps to 51 instead of 16.
        keyMapQuaternary.put(new KeyPattern(81, 81, 1), new Integer(4));
        keyMapQuaternary.put(new KeyPattern(80, 80, 1), new Integer(19));
        keyMapQuaternary.put(new KeyPattern(79, 79, 1), new Integer(18));
        keyMapQuaternary.put(new KeyPattern(78, 110, 1), new Integer(17));
        keyMapQuaternary.put(new KeyPattern(77, 109, 1), new Integer(51));
        keyMapQuaternary.put(new KeyPattern(76, 108, 1), new Integer(15));
        keyMapQuaternary.put(new KeyPattern(75, 107, 1), new Integer(14));
        keyMapQuaternary.put(new KeyPattern(74, 106, 1), new Integer(13));
        // 73 gives 12 and 69 gives 8, the primary values, but both are keyed with the first
        // argument itself. The secondary and tertiary tables key them with 105 and 101.
        keyMapQuaternary.put(new KeyPattern(73, 73, 1), new Integer(12));
        keyMapQuaternary.put(new KeyPattern(72, 104, 1), new Integer(11));
        keyMapQuaternary.put(new KeyPattern(71, 103, 1), new Integer(10));
        keyMapQuaternary.put(new KeyPattern(70, 102, 1), new Integer(9));
        keyMapQuaternary.put(new KeyPattern(69, 69, 1), new Integer(8));
        keyMapQuaternary.put(new KeyPattern(68, 100, 1), new Integer(7));
        keyMapQuaternary.put(new KeyPattern(67, 99, 1), new Integer(6));
        keyMapQuaternary.put(new KeyPattern(66, 98, 1), new Integer(5));
        keyMapQuaternary.put(new KeyPattern(65, 65, 1), new Integer(20));
        // The same first argument 61 appears with third arguments 1 and 4, mapping to different
        // values (46 and 86).
        keyMapQuaternary.put(new KeyPattern(61, 61, 1), new Integer(46));
        keyMapQuaternary.put(new KeyPattern(61, 45, 4), new Integer(86));
        // 59 gives 54, 45 gives 35, and 44 gives 16. The primary table gives 54 for (44, 44, 1),
        // so in this table that value moves from 44 to 59.
        keyMapQuaternary.put(new KeyPattern(59, 59, 1), new Integer(54));
        keyMapQuaternary.put(new KeyPattern(45, 45, 1), new Integer(35));
        keyMapQuaternary.put(new KeyPattern(44, 44, 1), new Integer(16));
        // As in the secondary and tertiary tables, 37 to 40 have only third-argument-1 rows.
        keyMapQuaternary.put(new KeyPattern(40, 65535, 1), new Integer(81));
        keyMapQuaternary.put(new KeyPattern(39, 65535, 1), new Integer(79));
        keyMapQuaternary.put(new KeyPattern(38, 65535, 1), new Integer(82));
        keyMapQuaternary.put(new KeyPattern(37, 65535, 1), new Integer(80));
        keyMapQuaternary.put(new KeyPattern(36, 65535, 4), new Integer(95));
        keyMapQuaternary.put(new KeyPattern(36, 65535, 1), new Integer(74));
        keyMapQuaternary.put(new KeyPattern(35, 65535, 4), new Integer(89));
        keyMapQuaternary.put(new KeyPattern(35, 65535, 1), new Integer(77));
        keyMapQuaternary.put(new KeyPattern(34, 65535, 4), new Integer(91));
        keyMapQuaternary.put(new KeyPattern(34, 65535, 1), new Integer(78));
        keyMapQuaternary.put(new KeyPattern(33, 65535, 4), new Integer(97));
        keyMapQuaternary.put(new KeyPattern(33, 65535, 1), new Integer(75));
        keyMapQuaternary.put(new KeyPattern(32, 32, 1), new Integer(44));
        // The second argument is 0 here. Other tables key this entry with 32 or 65408.
        keyMapQuaternary.put(new KeyPattern(32, 0, 4), new Integer(93));
        keyMapQuaternary.put(new KeyPattern(27, 27, 1), new Integer(41));
        keyMapQuaternary.put(new KeyPattern(20, 65535, 1), new Integer(57));
        keyMapQuaternary.put(new KeyPattern(19, 65535, 1), new Integer(72));
        keyMapQuaternary.put(new KeyPattern(18, 65535, 3), new Integer(230));
        keyMapQuaternary.put(new KeyPattern(18, 65535, 2), new Integer(226));
        keyMapQuaternary.put(new KeyPattern(18, 65535, 0), new Integer(226));
        // 17 with third argument 3 gives 228 here, as in the primary and secondary tables.
        keyMapQuaternary.put(new KeyPattern(17, 65535, 3), new Integer(228));
        keyMapQuaternary.put(new KeyPattern(17, 65535, 2), new Integer(224));
        keyMapQuaternary.put(new KeyPattern(17, 65535, 0), new Integer(224));
        keyMapQuaternary.put(new KeyPattern(16, 65535, 3), new Integer(229));
        keyMapQuaternary.put(new KeyPattern(16, 65535, 2), new Integer(225));
        keyMapQuaternary.put(new KeyPattern(16, 65535, 0), new Integer(225));
        keyMapQuaternary.put(new KeyPattern(10, 10, 4), new Integer(88));
        keyMapQuaternary.put(new KeyPattern(10, 10, 1), new Integer(40));
        keyMapQuaternary.put(new KeyPattern(9, 9, 1), new Integer(43));
        keyMapQuaternary.put(new KeyPattern(8, 8, 1), new Integer(42));
        keyMapQuaternary.put(new KeyPattern(3, 0, 1), new Integer(120));
        // Second-argument-only rows. Several map to the usage values that digit rows use in other
        // tables. Example: 233 and 50 both give 31.
        keyMapQuaternary.put(new KeyPattern(0, 249, 0), new Integer(52));
        // By value: 233, 126 and 50 give 31; 232, 96 and 55 give 36; 231, 94 and 57 give 38; 224,
        // 64 and 48 give 39; 249 and 37 give 52; 178 alone gives 53.
        keyMapQuaternary.put(new KeyPattern(0, 233, 0), new Integer(31));
        keyMapQuaternary.put(new KeyPattern(0, 232, 0), new Integer(36));
        keyMapQuaternary.put(new KeyPattern(0, 231, 0), new Integer(38));
        keyMapQuaternary.put(new KeyPattern(0, 224, 0), new Integer(39));
        keyMapQuaternary.put(new KeyPattern(0, 178, 0), new Integer(53));
        keyMapQuaternary.put(new KeyPattern(0, 126, 0), new Integer(31));
        keyMapQuaternary.put(new KeyPattern(0, 96, 0), new Integer(36));
        keyMapQuaternary.put(new KeyPattern(0, 94, 0), new Integer(38));
        keyMapQuaternary.put(new KeyPattern(0, 64, 0), new Integer(39));
        // The second arguments 57, 55, 50 and 48 give 38, 36, 31 and 39. These are the values the
        // primary table's digit rows give for the same numbers as first arguments.
        keyMapQuaternary.put(new KeyPattern(0, 57, 0), new Integer(38));
        keyMapQuaternary.put(new KeyPattern(0, 55, 0), new Integer(36));
        keyMapQuaternary.put(new KeyPattern(0, 50, 0), new Integer(31));
        keyMapQuaternary.put(new KeyPattern(0, 48, 0), new Integer(39));
        keyMapQuaternary.put(new KeyPattern(0, 37, 0), new Integer(52));
    }

    /**
     * Fills keyMapQuinary. It has no first-argument-0 or 500s rows. Each letter gets a self row
     * and a first-plus-32 row, and each digit from 48 to 57 gets exactly two rows. It has rows for
     * 91 to 93, 192, 222, 59, 61 and 47. Its 33 to 40 rows match the primary table, including the
     * argument-4 rows for 37 to 40, and it keeps the (12, 65535, 4) row.
     */
    static
    {
        keyMapQuinary.put(new KeyPattern(65489, 65535, 1), new Integer(123));
        keyMapQuinary.put(new KeyPattern(65488, 65535, 1), new Integer(126));
        keyMapQuinary.put(new KeyPattern(65487, 65535, 1), new Integer(125));
        keyMapQuinary.put(new KeyPattern(65485, 65535, 1), new Integer(124));
        keyMapQuinary.put(new KeyPattern(65483, 65535, 1), new Integer(122));
        keyMapQuinary.put(new KeyPattern(65482, 65535, 1), new Integer(118));
        keyMapQuinary.put(new KeyPattern(65481, 65535, 1), new Integer(121));
        keyMapQuinary.put(new KeyPattern(65406, 65535, 1), new Integer(230));
        keyMapQuinary.put(new KeyPattern(65312, 65535, 1), new Integer(101));
        // There is no 153 row here, and 224 to 227 have only argument-4 rows, so (153, 60, 1) and
        // (224, 65535, 0) return null in this table.
        keyMapQuinary.put(new KeyPattern(227, 65535, 4), new Integer(94));
        keyMapQuinary.put(new KeyPattern(226, 65535, 4), new Integer(92));
        keyMapQuinary.put(new KeyPattern(225, 65535, 4), new Integer(90));
        keyMapQuinary.put(new KeyPattern(224, 65535, 4), new Integer(96));
        // Two second values for first argument 222 both map to 52. Likewise the two rows for 192
        // both map to 53.
        keyMapQuinary.put(new KeyPattern(222, 39, 1), new Integer(52));
        keyMapQuinary.put(new KeyPattern(222, 34, 1), new Integer(52));
        // 192 with 126 or 96 gives 53. No other table has a row with first argument 192. The
        // primary table's (0, 192, 0) is a different key and gives 52.
        keyMapQuinary.put(new KeyPattern(192, 126, 1), new Integer(53));
        keyMapQuinary.put(new KeyPattern(192, 96, 1), new Integer(53));
        keyMapQuinary.put(new KeyPattern(157, 65535, 3), new Integer(231));
        keyMapQuinary.put(new KeyPattern(157, 65535, 2), new Integer(227));
        keyMapQuinary.put(new KeyPattern(157, 65535, 0), new Integer(227));
        keyMapQuinary.put(new KeyPattern(156, 65535, 1), new Integer(117));
        keyMapQuinary.put(new KeyPattern(155, 65535, 4), new Integer(98));
        keyMapQuinary.put(new KeyPattern(155, 65535, 1), new Integer(73));
        keyMapQuinary.put(new KeyPattern(154, 65535, 1), new Integer(70));
        keyMapQuinary.put(new KeyPattern(145, 65535, 1), new Integer(71));
        keyMapQuinary.put(new KeyPattern(144, 65535, 4), new Integer(83));
        keyMapQuinary.put(new KeyPattern(144, 65535, 0), new Integer(83));
        keyMapQuinary.put(new KeyPattern(127, 127, 4), new Integer(99));
        keyMapQuinary.put(new KeyPattern(127, 127, 1), new Integer(76));
        keyMapQuinary.put(new KeyPattern(123, 65535, 1), new Integer(69));
        keyMapQuinary.put(new KeyPattern(122, 65535, 1), new Integer(68));
        keyMapQuinary.put(new KeyPattern(121, 65535, 1), new Integer(67));
        keyMapQuinary.put(new KeyPattern(120, 65535, 1), new Integer(66));
        keyMapQuinary.put(new KeyPattern(119, 65535, 1), new Integer(65));
        keyMapQuinary.put(new KeyPattern(118, 65535, 1), new Integer(64));
        keyMapQuinary.put(new KeyPattern(117, 65535, 1), new Integer(63));
        keyMapQuinary.put(new KeyPattern(116, 65535, 1), new Integer(62));
        keyMapQuinary.put(new KeyPattern(115, 65535, 1), new Integer(61));
        keyMapQuinary.put(new KeyPattern(114, 65535, 1), new Integer(60));
        keyMapQuinary.put(new KeyPattern(113, 65535, 1), new Integer(59));
        keyMapQuinary.put(new KeyPattern(112, 65535, 1), new Integer(58));
        keyMapQuinary.put(new KeyPattern(111, 47, 4), new Integer(84));
        keyMapQuinary.put(new KeyPattern(110, 46, 4), new Integer(99));
        keyMapQuinary.put(new KeyPattern(109, 45, 4), new Integer(86));
        keyMapQuinary.put(new KeyPattern(107, 43, 4), new Integer(87));
        keyMapQuinary.put(new KeyPattern(106, 42, 4), new Integer(85));
        keyMapQuinary.put(new KeyPattern(105, 57, 4), new Integer(97));
        keyMapQuinary.put(new KeyPattern(104, 56, 4), new Integer(96));
        keyMapQuinary.put(new KeyPattern(103, 55, 4), new Integer(95));
        keyMapQuinary.put(new KeyPattern(102, 54, 4), new Integer(94));
        keyMapQuinary.put(new KeyPattern(101, 53, 4), new Integer(93));
        keyMapQuinary.put(new KeyPattern(100, 52, 4), new Integer(92));
        keyMapQuinary.put(new KeyPattern(99, 51, 4), new Integer(91));
        keyMapQuinary.put(new KeyPattern(98, 50, 4), new Integer(90));
        keyMapQuinary.put(new KeyPattern(97, 49, 4), new Integer(89));
        keyMapQuinary.put(new KeyPattern(96, 48, 4), new Integer(98));
        // Three rows for first argument 93 all give 48. Punctuation rows below follow the same
        // pattern, with one row per accepted second value.
        keyMapQuinary.put(new KeyPattern(93, 126, 1), new Integer(48));
        keyMapQuinary.put(new KeyPattern(93, 125, 1), new Integer(48));
        keyMapQuinary.put(new KeyPattern(93, 93, 1), new Integer(48));
        // 92 gives 49 here rather than 53, and 91 gives 47 for 123 and 91. So 91, 92 and 93 give
        // 47, 49 and 48, which is not an ascending run.
        keyMapQuinary.put(new KeyPattern(92, 124, 1), new Integer(49));
        keyMapQuinary.put(new KeyPattern(92, 92, 1), new Integer(49));
        keyMapQuinary.put(new KeyPattern(91, 123, 1), new Integer(47));
        keyMapQuinary.put(new KeyPattern(91, 91, 1), new Integer(47));
        // Each letter has two rows here, the first plus 32 and the first itself, both with the
        // first-minus-61 value. The primary table's first-minus-64 form is absent, so (90, 26, 1)
        // returns null here.
        keyMapQuinary.put(new KeyPattern(90, 122, 1), new Integer(29));
        keyMapQuinary.put(new KeyPattern(90, 90, 1), new Integer(29));
        keyMapQuinary.put(new KeyPattern(89, 121, 1), new Integer(28));
        keyMapQuinary.put(new KeyPattern(89, 89, 1), new Integer(28));
        keyMapQuinary.put(new KeyPattern(88, 120, 1), new Integer(27));
        keyMapQuinary.put(new KeyPattern(88, 88, 1), new Integer(27));
        keyMapQuinary.put(new KeyPattern(87, 119, 1), new Integer(26));
        keyMapQuinary.put(new KeyPattern(87, 87, 1), new Integer(26));
        keyMapQuinary.put(new KeyPattern(86, 118, 1), new Integer(25));
        keyMapQuinary.put(new KeyPattern(86, 86, 1), new Integer(25));
        keyMapQuinary.put(new KeyPattern(85, 117, 1), new Integer(24));
        keyMapQuinary.put(new KeyPattern(85, 85, 1), new Integer(24));
        keyMapQuinary.put(new KeyPattern(84, 116, 1), new Integer(23));
        keyMapQuinary.put(new KeyPattern(84, 84, 1), new Integer(23));
        keyMapQuinary.put(new KeyPattern(83, 115, 1), new Integer(22));
        keyMapQuinary.put(new KeyPattern(83, 83, 1), new Integer(22));
        keyMapQuinary.put(new KeyPattern(82, 114, 1), new Integer(21));
        keyMapQuinary.put(new KeyPattern(82, 82, 1), new Integer(21));
        keyMapQuinary.put(new KeyPattern(81, 113, 1), new Integer(20));
        keyMapQuinary.put(new KeyPattern(81, 81, 1), new Integer(20));
        keyMapQuinary.put(new KeyPattern(80, 112, 1), new Integer(19));
        keyMapQuinary.put(new KeyPattern(80, 80, 1), new Integer(19));
        keyMapQuinary.put(new KeyPattern(79, 111, 1), new Integer(18));
        keyMapQuinary.put(new KeyPattern(79, 79, 1), new Integer(18));
        keyMapQuinary.put(new KeyPattern(78, 110, 1), new Integer(17));
        keyMapQuinary.put(new KeyPattern(78, 78, 1), new Integer(17));
        keyMapQuinary.put(new KeyPattern(77, 109, 1), new Integer(16));
        keyMapQuinary.put(new KeyPattern(77, 77, 1), new Integer(16));
        keyMapQuinary.put(new KeyPattern(76, 108, 1), new Integer(15));
        keyMapQuinary.put(new KeyPattern(76, 76, 1), new Integer(15));
        keyMapQuinary.put(new KeyPattern(75, 107, 1), new Integer(14));
        keyMapQuinary.put(new KeyPattern(75, 75, 1), new Integer(14));
        keyMapQuinary.put(new KeyPattern(74, 106, 1), new Integer(13));
        keyMapQuinary.put(new KeyPattern(74, 74, 1), new Integer(13));
        keyMapQuinary.put(new KeyPattern(73, 105, 1), new Integer(12));
        keyMapQuinary.put(new KeyPattern(73, 73, 1), new Integer(12));
        keyMapQuinary.put(new KeyPattern(72, 104, 1), new Integer(11));
        keyMapQuinary.put(new KeyPattern(72, 72, 1), new Integer(11));
        keyMapQuinary.put(new KeyPattern(71, 103, 1), new Integer(10));
        keyMapQuinary.put(new KeyPattern(71, 71, 1), new Integer(10));
        keyMapQuinary.put(new KeyPattern(70, 102, 1), new Integer(9));
        keyMapQuinary.put(new KeyPattern(70, 70, 1), new Integer(9));
        // As in the primary table, 69 keeps an extra row with second argument 164.
        keyMapQuinary.put(new KeyPattern(69, 164, 1), new Integer(8));
        keyMapQuinary.put(new KeyPattern(69, 101, 1), new Integer(8));
        keyMapQuinary.put(new KeyPattern(69, 69, 1), new Integer(8));
        keyMapQuinary.put(new KeyPattern(68, 100, 1), new Integer(7));
        keyMapQuinary.put(new KeyPattern(68, 68, 1), new Integer(7));
        keyMapQuinary.put(new KeyPattern(67, 99, 1), new Integer(6));
        keyMapQuinary.put(new KeyPattern(67, 67, 1), new Integer(6));
        keyMapQuinary.put(new KeyPattern(66, 98, 1), new Integer(5));
        keyMapQuinary.put(new KeyPattern(66, 66, 1), new Integer(5));
        keyMapQuinary.put(new KeyPattern(65, 97, 1), new Integer(4));
        keyMapQuinary.put(new KeyPattern(65, 65, 1), new Integer(4));
        // 61 gives 46 under third argument 1 and 86 under 4, as in the quaternary table. The
        // primary table has only (61, 0, 4) and no third-argument-1 row for 61.
        keyMapQuinary.put(new KeyPattern(61, 61, 1), new Integer(46));
        keyMapQuinary.put(new KeyPattern(61, 45, 4), new Integer(86));
        // First argument 61 with third argument 1 is keyed for both 61 and 43, and both give 46.
        keyMapQuinary.put(new KeyPattern(61, 43, 1), new Integer(46));
        // 59 gives 51 for second arguments 58 and 59, while the quaternary table gives 54 for (59,
        // 59, 1).
        keyMapQuinary.put(new KeyPattern(59, 59, 1), new Integer(51));
        keyMapQuinary.put(new KeyPattern(59, 58, 1), new Integer(51));
        // Each digit from 48 to 57 has two rows with the primary values, but the non-self second
        // arguments differ from the primary ones. For example, 57 uses 40 here against 125 and 41
        // there, and 50 uses 64 against 65535 and 34.
        keyMapQuinary.put(new KeyPattern(57, 57, 1), new Integer(38));
        keyMapQuinary.put(new KeyPattern(57, 40, 1), new Integer(38));
        keyMapQuinary.put(new KeyPattern(56, 56, 1), new Integer(37));
        keyMapQuinary.put(new KeyPattern(56, 42, 1), new Integer(37));
        keyMapQuinary.put(new KeyPattern(55, 55, 1), new Integer(36));
        keyMapQuinary.put(new KeyPattern(55, 38, 1), new Integer(36));
        keyMapQuinary.put(new KeyPattern(54, 94, 1), new Integer(35));
        keyMapQuinary.put(new KeyPattern(54, 54, 1), new Integer(35));
        keyMapQuinary.put(new KeyPattern(53, 53, 1), new Integer(34));
        keyMapQuinary.put(new KeyPattern(53, 37, 1), new Integer(34));
        keyMapQuinary.put(new KeyPattern(52, 52, 1), new Integer(33));
        keyMapQuinary.put(new KeyPattern(52, 36, 1), new Integer(33));
        keyMapQuinary.put(new KeyPattern(51, 51, 1), new Integer(32));
        keyMapQuinary.put(new KeyPattern(51, 35, 1), new Integer(32));
        keyMapQuinary.put(new KeyPattern(50, 64, 1), new Integer(31));
        keyMapQuinary.put(new KeyPattern(50, 50, 1), new Integer(31));
        keyMapQuinary.put(new KeyPattern(49, 49, 1), new Integer(30));
        keyMapQuinary.put(new KeyPattern(49, 33, 1), new Integer(30));
        keyMapQuinary.put(new KeyPattern(48, 48, 1), new Integer(39));
        keyMapQuinary.put(new KeyPattern(48, 41, 1), new Integer(39));
        // 47 gives 56 for 63 and 47. 56 is the value the primary table gives for 45, while 45 here
        // gives 45. No other table has a 47 row.
        keyMapQuinary.put(new KeyPattern(47, 63, 1), new Integer(56));
        keyMapQuinary.put(new KeyPattern(47, 47, 1), new Integer(56));
        // The second argument 65312 appears here in a letter-range row. It maps to 55, as do the
        // 62 and 46 rows for the same first argument.
        keyMapQuinary.put(new KeyPattern(46, 65312, 1), new Integer(55));
        keyMapQuinary.put(new KeyPattern(46, 62, 1), new Integer(55));
        keyMapQuinary.put(new KeyPattern(46, 46, 1), new Integer(55));
        // First argument 45 maps to 45 here, but to 56 in the primary table.
        keyMapQuinary.put(new KeyPattern(45, 95, 1), new Integer(45));
        keyMapQuinary.put(new KeyPattern(45, 45, 1), new Integer(45));
        // 44 gives 54 for 60 and 44. That is the same value as in the primary table, where the
        // extra rows use 65535 and 59.
        keyMapQuinary.put(new KeyPattern(44, 60, 1), new Integer(54));
        keyMapQuinary.put(new KeyPattern(44, 44, 1), new Integer(54));
        // Unlike the secondary, tertiary and quaternary tables, this one keeps the argument-4 rows
        // for 37 to 40 with the primary values: 40 gives 90 and 37 gives 92.
        keyMapQuinary.put(new KeyPattern(40, 65535, 4), new Integer(90));
        keyMapQuinary.put(new KeyPattern(40, 65535, 1), new Integer(81));
        keyMapQuinary.put(new KeyPattern(39, 65535, 4), new Integer(94));
        keyMapQuinary.put(new KeyPattern(39, 65535, 1), new Integer(79));
        keyMapQuinary.put(new KeyPattern(38, 65535, 4), new Integer(96));
        keyMapQuinary.put(new KeyPattern(38, 65535, 1), new Integer(82));
        keyMapQuinary.put(new KeyPattern(37, 65535, 4), new Integer(92));
        keyMapQuinary.put(new KeyPattern(37, 65535, 1), new Integer(80));
        keyMapQuinary.put(new KeyPattern(36, 65535, 4), new Integer(95));
        keyMapQuinary.put(new KeyPattern(36, 65535, 1), new Integer(74));
        keyMapQuinary.put(new KeyPattern(35, 65535, 4), new Integer(89));
        keyMapQuinary.put(new KeyPattern(35, 65535, 1), new Integer(77));
        keyMapQuinary.put(new KeyPattern(34, 65535, 4), new Integer(91));
        keyMapQuinary.put(new KeyPattern(34, 65535, 1), new Integer(78));
        keyMapQuinary.put(new KeyPattern(33, 65535, 4), new Integer(97));
        keyMapQuinary.put(new KeyPattern(33, 65535, 1), new Integer(75));
        keyMapQuinary.put(new KeyPattern(32, 32, 4), new Integer(93));
        keyMapQuinary.put(new KeyPattern(32, 32, 1), new Integer(44));
        keyMapQuinary.put(new KeyPattern(27, 27, 1), new Integer(41));
        keyMapQuinary.put(new KeyPattern(20, 65535, 1), new Integer(57));
        keyMapQuinary.put(new KeyPattern(19, 65535, 1), new Integer(72));
        keyMapQuinary.put(new KeyPattern(18, 65535, 3), new Integer(230));
        keyMapQuinary.put(new KeyPattern(18, 65535, 2), new Integer(226));
        keyMapQuinary.put(new KeyPattern(18, 65535, 0), new Integer(226));
        // All three rows for 17 give 224, as in the tertiary table.
        keyMapQuinary.put(new KeyPattern(17, 65535, 3), new Integer(224));
        keyMapQuinary.put(new KeyPattern(17, 65535, 2), new Integer(224));
        keyMapQuinary.put(new KeyPattern(17, 65535, 0), new Integer(224));
        keyMapQuinary.put(new KeyPattern(16, 65535, 3), new Integer(229));
        keyMapQuinary.put(new KeyPattern(16, 65535, 2), new Integer(225));
        keyMapQuinary.put(new KeyPattern(16, 65535, 0), new Integer(225));
        // (12, 65535, 4) gives 93 here, matching (32, 32, 4) and (101, 53, 4).
        keyMapQuinary.put(new KeyPattern(12, 65535, 4), new Integer(93));
        keyMapQuinary.put(new KeyPattern(10, 10, 4), new Integer(88));
        keyMapQuinary.put(new KeyPattern(10, 10, 1), new Integer(40));
        keyMapQuinary.put(new KeyPattern(9, 9, 1), new Integer(43));
        keyMapQuinary.put(new KeyPattern(8, 8, 1), new Integer(42));
        // (3, 0, 1) gives 120 in all five usage tables, and keysymMap has no row for it.
        keyMapQuinary.put(new KeyPattern(3, 0, 1), new Integer(120));
    }

    /**
     * Fills keysymMap with 73 rows, and each key here also exists in keyMapPrimary with the same
     * three numbers. The rows cover 8 to 10, 16 to 20, 27, 32 to 40, 96 to 123 except 108, 127,
     * 144, 145, 154, 155 and 224 to 227. No key has a first argument above 227.
     */
    static
    {
        // Values in this block are keysyms, not usage codes. Not every pattern in the usage tables
        // has a row here; a lookup for the letter and digit rows returns null.
        keysymMap.put(new KeyPattern(155, 65535, 4), new Integer(65438));
        // 155 gives 65438 with third argument 4 and 65379 with 1, so the third argument chooses
        // the keysym just as it chooses the usage value.
        keysymMap.put(new KeyPattern(155, 65535, 1), new Integer(65379));
        keysymMap.put(new KeyPattern(154, 65535, 1), new Integer(65377));
        // 145 gives 65300 and 154 gives 65377. 144 gives 65407 under third arguments 4 and 0 and,
        // as in the usage tables, has no third-argument-1 row.
        keysymMap.put(new KeyPattern(145, 65535, 1), new Integer(65300));
        keysymMap.put(new KeyPattern(144, 65535, 4), new Integer(65407));
        keysymMap.put(new KeyPattern(144, 65535, 0), new Integer(65407));
        // (127, 127, 1) and (127, 127, 4) map to different keysyms, so the third argument must be
        // set correctly before the lookup.
        keysymMap.put(new KeyPattern(127, 127, 4), new Integer(65439));
        keysymMap.put(new KeyPattern(127, 127, 1), new Integer(65535));
        // F-key rows: keysym = first argument plus 65358. Example: 112 gives 65470 and 123 gives
        // 65481.
        keysymMap.put(new KeyPattern(123, 65535, 1), new Integer(65481));
        keysymMap.put(new KeyPattern(122, 65535, 1), new Integer(65480));
        keysymMap.put(new KeyPattern(121, 65535, 1), new Integer(65479));
        keysymMap.put(new KeyPattern(120, 65535, 1), new Integer(65478));
        keysymMap.put(new KeyPattern(119, 65535, 1), new Integer(65477));
        keysymMap.put(new KeyPattern(118, 65535, 1), new Integer(65476));
        keysymMap.put(new KeyPattern(117, 65535, 1), new Integer(65475));
        keysymMap.put(new KeyPattern(116, 65535, 1), new Integer(65474));
        keysymMap.put(new KeyPattern(115, 65535, 1), new Integer(65473));
        keysymMap.put(new KeyPattern(114, 65535, 1), new Integer(65472));
        keysymMap.put(new KeyPattern(113, 65535, 1), new Integer(65471));
        keysymMap.put(new KeyPattern(112, 65535, 1), new Integer(65470));
        // In rows 96 to 105, keysym = first argument plus 65360. Example: 96 gives 65456 and 105
        // gives 65465.
        keysymMap.put(new KeyPattern(111, 47, 4), new Integer(65455));
        // For 106 to 111 the keysym is the first argument plus 65344: 111 gives 65455 and 106
        // gives 65450. The runs 65450 to 65455, 65456 to 65465 and 65470 to 65481 do not overlap.
        keysymMap.put(new KeyPattern(110, 46, 4), new Integer(65454));
        keysymMap.put(new KeyPattern(109, 45, 4), new Integer(65453));
        keysymMap.put(new KeyPattern(107, 43, 4), new Integer(65451));
        keysymMap.put(new KeyPattern(106, 42, 4), new Integer(65450));
        keysymMap.put(new KeyPattern(105, 57, 4), new Integer(65465));
        keysymMap.put(new KeyPattern(104, 56, 4), new Integer(65464));
        keysymMap.put(new KeyPattern(103, 55, 4), new Integer(65463));
        keysymMap.put(new KeyPattern(102, 54, 4), new Integer(65462));
        keysymMap.put(new KeyPattern(101, 53, 4), new Integer(65461));
        keysymMap.put(new KeyPattern(100, 52, 4), new Integer(65460));
        keysymMap.put(new KeyPattern(99, 51, 4), new Integer(65459));
        keysymMap.put(new KeyPattern(98, 50, 4), new Integer(65458));
        keysymMap.put(new KeyPattern(97, 49, 4), new Integer(65457));
        // Rows 96 to 105 take keysyms 65456 to 65465 in order. 96 sits at the low end here, but in
        // the usage tables 96 gives 98, which is above the 97 given by 105.
        keysymMap.put(new KeyPattern(96, 48, 4), new Integer(65456));
        // Each 224 to 227 row with third argument 4 shares its keysym with one of the 37 to 40
        // rows with argument 4. Example: 225 and 40 both give 65433.
        keysymMap.put(new KeyPattern(40, 65535, 4), new Integer(65433));
        keysymMap.put(new KeyPattern(225, 65535, 4), new Integer(65433));
        // Third-argument-1 rows for 36 to 40 follow the first argument plus 65324, so 40 gives
        // 65364 and 36 gives 65360. Argument-4 rows for 36 to 40 follow the first argument plus
        // 65393, so 40 gives 65433 and 36 gives 65429.
        keysymMap.put(new KeyPattern(40, 65535, 1), new Integer(65364));
        keysymMap.put(new KeyPattern(39, 65535, 4), new Integer(65432));
        keysymMap.put(new KeyPattern(227, 65535, 4), new Integer(65432));
        keysymMap.put(new KeyPattern(39, 65535, 1), new Integer(65363));
        keysymMap.put(new KeyPattern(38, 65535, 4), new Integer(65431));
        keysymMap.put(new KeyPattern(224, 65535, 4), new Integer(65431));
        keysymMap.put(new KeyPattern(38, 65535, 1), new Integer(65362));
        keysymMap.put(new KeyPattern(37, 65535, 4), new Integer(65430));
        keysymMap.put(new KeyPattern(226, 65535, 4), new Integer(65430));
        keysymMap.put(new KeyPattern(37, 65535, 1), new Integer(65361));
        keysymMap.put(new KeyPattern(36, 65535, 4), new Integer(65429));
        keysymMap.put(new KeyPattern(36, 65535, 1), new Integer(65360));
        // 33 to 35 use other offsets. With third argument 1 the keysym is the first argument plus
        // 65332, so 33 gives 65365 and 35 gives 65367. With 4 it is the first argument plus 65401,
        // so 33 gives 65434 and 35 gives 65436.
        keysymMap.put(new KeyPattern(35, 65535, 4), new Integer(65436));
        keysymMap.put(new KeyPattern(35, 65535, 1), new Integer(65367));
        keysymMap.put(new KeyPattern(34, 65535, 4), new Integer(65435));
        keysymMap.put(new KeyPattern(34, 65535, 1), new Integer(65366));
        keysymMap.put(new KeyPattern(33, 65535, 4), new Integer(65434));
        keysymMap.put(new KeyPattern(33, 65535, 1), new Integer(65365));
        // Both third-argument rows for 32 map to keysym 32. The third argument does not change the
        // value here.
        keysymMap.put(new KeyPattern(32, 32, 4), new Integer(32));
        keysymMap.put(new KeyPattern(32, 32, 1), new Integer(32));
        // 27 gives 65307, 20 gives 65509 and 19 gives 65299, each from a single third-argument-1
        // row, as in the usage tables.
        keysymMap.put(new KeyPattern(27, 27, 1), new Integer(65307));
        keysymMap.put(new KeyPattern(20, 65535, 1), new Integer(65509));
        keysymMap.put(new KeyPattern(19, 65535, 1), new Integer(65299));
        // For 16 and 18, third arguments 0 and 2 give the same keysym. For 17, 0 and 2 also give
        // the same keysym and 3 differs.
        keysymMap.put(new KeyPattern(18, 65535, 3), new Integer(65027));
        // 18 with third argument 3 gives 65027, far from its 0-and-2 value of 65513. 17 and 16
        // step up by one, from 65507 to 65508 and from 65505 to 65506. The plus-4 step between
        // these rows in the usage tables has no keysym counterpart.
        keysymMap.put(new KeyPattern(18, 65535, 2), new Integer(65513));
        keysymMap.put(new KeyPattern(18, 65535, 0), new Integer(65513));
        keysymMap.put(new KeyPattern(17, 65535, 3), new Integer(65508));
        keysymMap.put(new KeyPattern(17, 65535, 2), new Integer(65507));
        keysymMap.put(new KeyPattern(17, 65535, 0), new Integer(65507));
        keysymMap.put(new KeyPattern(16, 65535, 3), new Integer(65506));
        keysymMap.put(new KeyPattern(16, 65535, 2), new Integer(65505));
        keysymMap.put(new KeyPattern(16, 65535, 0), new Integer(65505));
        // 10 gives 65421 with third argument 4 and 65293 with 1. 9 and 8 give 65280 plus the first
        // argument (65289 and 65288), as 27 does with 65307. (10, 10, 1) does not follow that
        // offset: 65280 + 10 = 65290.
        keysymMap.put(new KeyPattern(10, 10, 4), new Integer(65421));
        keysymMap.put(new KeyPattern(10, 10, 1), new Integer(65293));
        keysymMap.put(new KeyPattern(9, 9, 1), new Integer(65289));
        keysymMap.put(new KeyPattern(8, 8, 1), new Integer(65288));
    }
}
