package com.belvinia.chd56lc.entity;

/**
 * Result type of HttpParse.parseWatchDogData. No screen calls that method or reads its members,
 * so the class declares no fields.
 */
public class WatchDogDataInfo {
}
