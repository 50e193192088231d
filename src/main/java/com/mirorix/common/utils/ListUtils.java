/*
 * Static helpers for lists and for comparing boxed numbers and flags. Each method stands alone and
 * keeps no state, so calls can be made in any order. The integer-returning comparison methods
 * follow the Comparator contract: a negative result puts the first value before the second. The
 * descending variants put nulls last, and the ascending variants put nulls first. spliceArrays
 * cuts a list into fixed-size chunks, and the rest are null checks, duplicate removal and
 * membership tests.
 */
package com.mirorix.common.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ListUtils {
    /**
     * A null list and a list of size zero are treated alike.
     */
    public static boolean isNullOrEmptyList(List list) {
        if (list == null || list.size() < 1) {
            return true;
        }
        return false;
    }

    public static ArrayList<String> getSet(ArrayList<String> list) {
        // The HashSet keeps no order, so the returned list's order can differ from the input. A
        // null list throws NullPointerException here.
        HashSet<String> unique = new HashSet<String>(list);
        return new ArrayList<String>(unique);
    }

    /**
     * Keeps the first occurrence of each value in its original order. A null source gives an empty
     * list rather than null. Each contains call scans the result, so the cost grows with the
     * square of the size.
     */
    public static ArrayList<String> removeDuplicate(ArrayList<String> source) {
        ArrayList<String> result = new ArrayList<String>();
        if (source != null) {
            for (String item : source) {
                if (!result.contains(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Sorts newest or largest first with nulls last. The second argument is checked first, so two
     * nulls give -1, not 0. Example: (5, 9) returns 1, so 9 sorts ahead of 5.
     */
    public static int sortByDateDesc(Long first, Long second) {
        if (second == null) {
            return -1;
        }
        if (first == null) {
            return 1;
        }
        if (first > second) {
            return -1;
        }
        if (first < second) {
            return 1;
        }
        return 0;
    }

    /**
     * Same ordering as the Long overload, for Integer values.
     */
    public static int sortByDateDesc(Integer first, Integer second) {
        if (second == null) {
            return -1;
        }
        if (first == null) {
            return 1;
        }
        if (first > second) {
            return -1;
        }
        if (first < second) {
            return 1;
        }
        return 0;
    }

    /**
     * Ascending order with nulls first. Example: (null, 3) returns -1, so the null sorts ahead.
     */
    public static int sortAsc(Integer first, Integer second) {
        if (second == null) {
            return 1;
        }
        if (first == null) {
            return -1;
        }
        if (first > second) {
            return 1;
        }
        if (first < second) {
            return -1;
        }
        return 0;
    }

    /**
     * Same ordering as the Integer overload, for Long values.
     */
    public static int sortAsc(Long first, Long second) {
        if (second == null) {
            return 1;
        }
        if (first == null) {
            return -1;
        }
        if (first > second) {
            return 1;
        }
        if (first < second) {
            return -1;
        }
        return 0;
    }

    /**
     * 判断两个集合的元素内容是否相等(不考虑顺序)
     */
    public synchronized static <T extends Comparable<T>> boolean compare(ArrayList<T> from, ArrayList<T> to) {
        // Two nulls are not treated as equal.
        if (from == null || to == null) {
            return false;
        }
        if (from.size() != to.size()) {
            return false;
        }
        // Only membership is tested, not how often a value occurs. So [a, a, b] against [a, b, b]
        // passes both the size check and this loop and returns true.
        for (int i = 0; i < from.size(); i++) {
            if (!to.contains(from.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as one item of selectedTask appears in allTask. An empty selectedTask
     * returns false.
     */
    public static boolean isBelongTo(ArrayList<String> selectedTask, ArrayList<String> allTask) {
        if (selectedTask == null || allTask == null) {
            return false;
        }
        for (String item : selectedTask) {
            if (allTask.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Boolean form of the descending, nulls-last order. It returns true only when first must go
     * after second: first is null while second is not, or first < second. Equal values return
     * false.
     */
    public static boolean sortByTimeDesc(Long first, Long second) {
        if (second == null) {
            return false;
        } else if (first == null) {
            return true;
        } else if (first > second) {
            return false;
        } else if (first < second) {
            return true;
        }
        return false;
    }

    /**
     * For NaN, both > and < are false, so a NaN compared with any number returns 0.
     */
    public static int sortByDateDesc(Float first, Float second) {
        if (second == null) {
            return -1;
        }
        if (first == null) {
            return 1;
        }
        if (first > second) {
            return -1;
        }
        if (first < second) {
            return 1;
        }
        return 0;
    }

    /**
     * Ascending with nulls first, mirroring the Integer sortAsc.
     */
    public static int sortByDateAsc(Float first, Float second) {
        if (second == null) {
            return 1;
        }
        if (first == null) {
            return -1;
        }
        if (first > second) {
            return 1;
        }
        if (first < second) {
            return -1;
        }
        return 0;
    }

    /**
     * Same logic as the Float sortByDateDesc, so larger distances come first and nulls come last.
     */
    public static int sortByDistance(Float first, Float second) {
        if (second == null) {
            return -1;
        }
        if (first == null) {
            return 1;
        }
        if (first > second) {
            return -1;
        }
        if (first < second) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns null for a null source or a chunk size below 1. An empty source gives an empty outer
     * list.
     */
    public static <T> List<List<T>> spliceArrays(List<T> src, int eachNums) {
        if (src == null || eachNums < 1) {
            return null;
        }
        int splitNums;
        int listSize = src.size();
        // Ceiling division. With 7 elements and eachNums 3, this gives 7 / 3 + 1 = 3 chunks.
        if (listSize % eachNums == 0) {
            splitNums = listSize / eachNums;
        } else {
            splitNums = (listSize / eachNums) + 1;
        }
        System.out.println("split count = " + splitNums);
        List<List<T>> result = new ArrayList<List<T>>();
        for (int i = 0; i < splitNums; i++) {
            int startPos = i * eachNums;
            List<T> item = new ArrayList<T>();
            // The startPos bound stops the last chunk early. In the 7-by-3 example the chunks hold
            // indexes 0–2, 3–5 and 6.
            for (int k = 0; k < eachNums && startPos < listSize; k++, startPos++) {
                item.add(src.get(startPos));
            }
            result.add(item);
        }
        return result;
    }

    /**
     * 返回 1 仅当 first 为 true 且 second 为 false, 其余情况返回 -1
     * @param first 第一个元素的标记
     * @param second 第二个元素的标记
     */
    public static int sortByBooleanPatient(boolean first , boolean second ){
        // A positive result sorts first after second, so in a sort a true first flag moves behind
        // a false second flag.
        if(first && !second) {
            if(!first && second)
                return 0;
            return 1;
        }
        return -1;
    }
}
