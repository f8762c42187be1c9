package com.ibm.itme.datamgmt.util;

public class ProductIdMap {
}
