/*
 * Declares an empty class with no fields or methods.
 */
package com.tellarix.yuanqi.ui.evaluate;

public class CircularStatisticsView2 {
}
