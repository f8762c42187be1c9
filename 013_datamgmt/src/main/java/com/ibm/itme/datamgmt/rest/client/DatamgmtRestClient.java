package com.ibm.itme.datamgmt.rest.client;

public class DatamgmtRestClient {
}
