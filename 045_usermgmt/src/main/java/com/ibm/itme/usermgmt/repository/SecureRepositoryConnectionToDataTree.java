package com.ibm.itme.usermgmt.repository;

public class SecureRepositoryConnectionToDataTree {
}
