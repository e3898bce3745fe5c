/*
 * Declares an empty class with no fields, constructors or methods beyond the defaults.
 */
package com.belvinia.chd56lc.ui.widget;

public class MyRefreshLayout {

}
