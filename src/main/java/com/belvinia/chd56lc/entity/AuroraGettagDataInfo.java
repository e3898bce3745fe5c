package com.belvinia.chd56lc.entity;

/**
 * Type of the push tag data kept by Guide, Login and Splash screens. Aurora/getTag is read by
 * HttpParse.parseAuroraGettag as a plain list of tag strings, so no screen fills or reads an instance
 * and the class declares no fields.
 */
public class AuroraGettagDataInfo {
}
