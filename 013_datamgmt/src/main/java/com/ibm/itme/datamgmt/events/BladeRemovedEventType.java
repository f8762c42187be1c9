package com.ibm.itme.datamgmt.events;

public class BladeRemovedEventType {
}
