/*
 * Declares a class with no fields or methods.
 */
package com.belvinia.chd56lc.entity;

public class WaybillRecordDataInfo {

}
