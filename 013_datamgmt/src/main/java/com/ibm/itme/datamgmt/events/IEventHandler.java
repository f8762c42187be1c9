package com.ibm.itme.datamgmt.events;

public interface IEventHandler {
}
