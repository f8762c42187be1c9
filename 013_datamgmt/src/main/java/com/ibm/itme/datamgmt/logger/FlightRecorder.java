package com.ibm.itme.datamgmt.logger;

public class FlightRecorder {
}
