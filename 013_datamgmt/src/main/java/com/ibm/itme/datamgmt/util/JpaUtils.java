package com.ibm.itme.datamgmt.util;

import com.ibm.itme.datamgmt.ras.DataMgmtTrace;
import com.ibm.sysmgmt.persistence.jpa.extensions.EntityManagerConnectionManager;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.usmi.datamodel.physical.Chassis;
import com.ibm.usmi.datamodel.sysrelated.Capability;
import com.ibm.usmi.datamodel.system.OperatingSystem;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.datamodel.system.SystemChassis;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class JpaUtils {
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
  
  // persistence service shared by all instances, created on first use
  private static IJPARCSServices jpaService = null;
     
  public JpaUtils() {
    try {
      DataMgmtTrace.aspectOf().traceMethodEntry(jpConstructor);
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpConstructor, e);
      // Tracing wraps every public and private method in the same pattern: entry trace, body, exit
      // trace, and on any Throwable a throw trace and then a rethrow of the same object.
      // Exceptions therefore reach callers unchanged.
      throw e;
    }
  }
  
  /**
   * Retrieve the persistence service object for this JVM
   * 
   * @return the persistence service
   */
  public IJPARCSServices getJPAServices () {
    try {
      DataMgmtTrace.aspectOf().traceMethodEntry(jpGetJPAServices);
      // The service is created lazily on first use and then shared by every instance through the
      // static field. There is no synchronization, so concurrent first calls may each call
      // getInstance().
      if (jpaService == null) {
        // get our jpa manager from the JVM
        jpaService = EntityManagerConnectionManager.getInstance();
      }
      
      IJPARCSServices ret = jpaService;
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetJPAServices, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetJPAServices, e);
      throw e;
    }
  }
  
  /**
   * Assign a GUID to this entity
   * 
   * @param entity
   */
  public void assignGUID(IEntity entity) {
    JoinPoint point = Factory.makeJP(jpAssignGUID, this, this, entity);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      // This goes through getJPAServices(), so the service is created here on first use if needed.
      getJPAServices().assignGuids(entity);
      DataMgmtTrace.aspectOf().traceMethodExit(jpAssignGUID, null);
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpAssignGUID, e);
      throw e;
    }
  }
  
  /**
   * This method will persist the chassis object with the JPA service
   * 
   * @param chassis
   */
  public void persistChassis(Chassis chassis) {
    JoinPoint point = Factory.makeJP(jpPersistChassis, this, this, chassis);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      getJPAServices().persist("Chassis",chassis);
      DataMgmtTrace.aspectOf().traceMethodExit(jpPersistChassis, null);
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpPersistChassis, e);
      throw e;
    }
  }
  
  /**
   * This method will persist an entity with the JPA service
   * 
   * @param guid
   * @param resourceType
   */
  public void persistEntity(String guid, String resourceType) {
    JoinPoint point = Factory.makeJP(jpPersistEntity, this, this, guid, resourceType);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      getJPAServices().persist(guid,resourceType);
      DataMgmtTrace.aspectOf().traceMethodExit(jpPersistEntity, null);
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpPersistEntity, e);
      throw e;
    }
  }
  
  
  /**
   * This method will return a managed operating system entity
   * 
   * @param em
   * @param guid
   * @return the operating system with the given guid
   */
  public OperatingSystem getOperatingSystemByGuid(EntityManager em, String guid) {
    JoinPoint point = Factory.makeJP(jpGetOperatingSystemByGuid, this, this, em, guid);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      OperatingSystem ret = (OperatingSystem)getEntityByGuid (em, guid, "OperatingSystem");
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetOperatingSystemByGuid, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetOperatingSystemByGuid, e);
      throw e;
    }
  }
  
  /**
   * This method will return a managed chassis entity
   * 
   * @param guid
   * @return the chassis with the given guid
   */
  public Chassis getChassisByGuid (String guid) {
    JoinPoint point = Factory.makeJP(jpGetChassisByGuid, this, this, guid);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      // This overload opens its own read entity manager and closes it before returning. The
      // returned chassis is therefore detached and not managed, despite the method comment. The
      // entity manager is closed even if the lookup throws.
      EntityManager em = getEntityManagerForRead();
      Chassis ret;
      try {
        ret = getChassisByGuid(em, guid);
      } finally {
        em.close();
      }
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetChassisByGuid, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetChassisByGuid, e);
      throw e;
    }
  }
  
  /**
   * This method will return a managed chassis entity
   * 
   * @param em
   * @param guid
   * @return the chassis with the given guid
   */
  public Chassis getChassisByGuid (EntityManager em, String guid) {
    JoinPoint point = Factory.makeJP(jpGetChassisByGuidWithEm, this, this, em, guid);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      Chassis ret = (Chassis)getEntityByGuid (em, guid, "Chassis");
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetChassisByGuidWithEm, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetChassisByGuidWithEm, e);
      throw e;
    }
  }
  
  /**
   * This method will return a system chassis for the input EntityManager
   * 
   * @param em
   * @param guid
   * @return the system chassis with the given guid
   */
  public SystemChassis getSystemChassisByGuid (EntityManager em, String guid) {
    JoinPoint point = Factory.makeJP(jpGetSystemChassisByGuid, this, this, em, guid);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      SystemChassis ret = (SystemChassis)getEntityByGuid (em, guid, "SystemChassis");
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetSystemChassisByGuid, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetSystemChassisByGuid, e);
      throw e;
    }
  }
  
  /**
   * This method will return a server for the input EntityManager
   * 
   * @param em
   * @param guid
   * @return the server with the given guid
   */
  public Server getServerByGuid (EntityManager em, String guid) {
    JoinPoint point = Factory.makeJP(jpGetServerByGuid, this, this, em, guid);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      Server ret = (Server)getEntityByGuid (em, guid, "Server");
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetServerByGuid, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetServerByGuid, e);
      throw e;
    }
  }
  
  /**
   * This method will retrieve the entity by guid with the input EntityManager
   * 
   * @param em
   * @param guid
   * @param resourceType
   * @return the entity with the given guid
   */
  public IEntity getEntityByGuid(EntityManager em, String guid, String resourceType) {
    JoinPoint point = Factory.makeJP(jpGetEntityByGuid, this, this, new Object[] { em, guid, resourceType });
    // Building the join point with the actual arguments lets the entry trace record the guid and
    // resource type for each lookup.
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      List parameters = new ArrayList ();
      String queryString = JPAUtilities.getQueryByGuidString(new String[] { guid }, resourceType,
                                             parameters);

      Query q = em.createQuery(queryString);
      JPAUtilities.setParameters(q, parameters);
      // getSingleResult() throws if no entity matches the guid and also if more than one does. It
      // never returns null for a missing guid, so callers must treat a lookup miss as an
      // exception.
      IEntity ret = (IEntity)q.getSingleResult();
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetEntityByGuid, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetEntityByGuid, e);
      throw e;
    }
  }
  
  /**
   * This method will retrieve the entities by name with the input EntityManager
   * 
   * @param em
   * @param name
   * @param resourceType
   * @return the entities with the given name
   */
  public IEntity[] getEntityByName(EntityManager em, String name, String resourceType) {
    JoinPoint point = Factory.makeJP(jpGetEntityByName, this, this, new Object[] { em, name, resourceType });
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      List parameters = new ArrayList ();
      String queryString = getQueryByNameString(new String[] { name }, resourceType, parameters);

      Query q = em.createQuery(queryString);
      JPAUtilities.setParameters(q, parameters);
      // An unmatched name yields an empty array, never null. Duplicate names all come back, in
      // query order.
      IEntity[] ret = (IEntity[])(q.getResultList().toArray(new IEntity[0]));
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetEntityByName, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetEntityByName, e);
      throw e;
    }
  }
  
  /**
   * This method will create the query to be used to retrieve the resource by name
   * 
   * @param resourceIds
   * @param resourceType
   * @param parameters receives the query parameters
   * @return the query string
   */
  public String getQueryByNameString(String[] resourceIds,
                                                   String resourceType,
                                                   List parameters) {
    JoinPoint point = Factory.makeJP(jpGetQueryByNameString, this, this, new Object[] { resourceIds, resourceType, parameters });
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);

      // build JPQL query
      StringBuilder jdoQueryBuffer = new StringBuilder();
      jdoQueryBuffer.append("SELECT m FROM ");
      // resourceType is inserted into the JPQL text as an entity name; only the name values are
      // bound as parameters. resourceType must be a valid entity name, because it is not escaped
      // here.
      jdoQueryBuffer.append(resourceType);
      jdoQueryBuffer.append(" m WHERE m.");
      jdoQueryBuffer.append("Name");

      // Exactly one name produces "m.Name=?1". Any other count produces an IN list of positional
      // parameters. For example, three names give "m.Name in (?1,?2,?3)", and the parameters list
      // grows by those three values in the same order. An empty array gives "in ()", and a null
      // array throws before either branch runs.
      if (resourceIds.length != 1) {
          jdoQueryBuffer.append(" in (");
        for (int i = 0; i < resourceIds.length; i++) {
            if (i > 0) {
                jdoQueryBuffer.append(",");  
            }
            jdoQueryBuffer.append("?" + (i + 1));
            // The parameter positions are 1-based and follow array order, so the n-th element
            // binds to ?n. The list passed in is appended to rather than cleared, so it must start
            // empty for these positions to line up.
            parameters.add(resourceIds[i]);
        }

        // close the in clause
        jdoQueryBuffer.append(")");
      }

      else {
        // set filter query
        jdoQueryBuffer.append("=?1");
        // set the resourceId

        parameters.add(resourceIds[0]);
        
      }

      String ret = jdoQueryBuffer.toString();
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetQueryByNameString, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetQueryByNameString, e);
      throw e;
    }
  }
  
  private EntityManager getEntityManagerForRead() {
    try {
      DataMgmtTrace.aspectOf().traceMethodEntry(jpGetEntityManagerForRead);
      EntityManager ret = getEntityManager(IJPAServices.ConnectionType.READ);
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetEntityManagerForRead, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetEntityManagerForRead, e);
      throw e;
    }
  }
  
  private EntityManager getEntityManager(IJPAServices.ConnectionType connectionType) {
    JoinPoint point = Factory.makeJP(jpGetEntityManager, this, this, connectionType);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);
      EntityManager ret = getJPAServices().createEntityManager(connectionType);
      DataMgmtTrace.aspectOf().traceMethodExit(jpGetEntityManager, ret);
      return ret;
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpGetEntityManager, e);
      throw e;
    }
  }

  /**
   * Persists the chassis and the capability in one transaction on a new update entity manager. Any
   * RuntimeException in that block is caught, a rollback is attempted, and the exception is then
   * rethrown to the caller.
   */
  public void persist(Chassis chassis, Capability capability) {
    JoinPoint point = Factory.makeJP(jpPersist, this, this, chassis, capability);
    try {
      DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(point);

      // use the JPAServices for all operations
      EntityManager em = getJPAServices().createEntityManager(
          IJPAServices.ConnectionType.UPDATE);
      try {
          // First add transactional semantics for the object to be persisted.
          em.getTransaction().begin();

          // the object Id for this capability will be populated at this point.
          Capability returnedCap = (Capability) jpaService.assignGuids(capability);

          em.persist(chassis);
          em.persist(returnedCap); 
          em.getTransaction().commit();
      } catch (RuntimeException re) {
          // Rollback is tried only while the transaction is still active. If begin() itself failed
          // there is nothing to undo, and after a failed commit the transaction may already be
          // inactive.
          if (em.getTransaction().isActive()) {
              try {
                  // Attempt to roll back if needed
                  em.getTransaction().rollback();
              } catch (RuntimeException ignore) {
                  // a failed rollback is ignored
              }
          } 
          throw re;
      } finally {
          // The entity manager is closed on every path, including after a failure.
          // Nothing created from it should be used after this method returns.
          em.close();
      }

      DataMgmtTrace.aspectOf().traceMethodExit(jpPersist, null);
    } catch (Throwable e) {
      DataMgmtTrace.aspectOf().traceThrows(jpPersist, e);
      throw e;
    }
  }
  
  /**
   * Trace join points of the members of this class
   */
  static final JoinPoint.StaticPart jpConstructor;
  static final JoinPoint.StaticPart jpGetJPAServices;
  static final JoinPoint.EnclosingStaticPart jpAssignGUID; 
  static final JoinPoint.EnclosingStaticPart jpPersistChassis; 
  static final JoinPoint.EnclosingStaticPart jpPersistEntity; 
  static final JoinPoint.EnclosingStaticPart jpGetOperatingSystemByGuid; 
  static final JoinPoint.EnclosingStaticPart jpGetChassisByGuid; 
  static final JoinPoint.EnclosingStaticPart jpGetChassisByGuidWithEm; 
  static final JoinPoint.EnclosingStaticPart jpGetSystemChassisByGuid; 
  static final JoinPoint.EnclosingStaticPart jpGetServerByGuid; 
  static final JoinPoint.EnclosingStaticPart jpGetEntityByGuid; 
  static final JoinPoint.EnclosingStaticPart jpGetEntityByName; 
  static final JoinPoint.EnclosingStaticPart jpGetQueryByNameString; 
  static final JoinPoint.StaticPart jpGetEntityManagerForRead;
  static final JoinPoint.EnclosingStaticPart jpGetEntityManager; 
  static final JoinPoint.EnclosingStaticPart jpPersist; 
  
  static {
    try {
      Factory factory = new Factory("JpaUtils.java", Class.forName("com.ibm.itme.datamgmt.util.JpaUtils"));
      jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.datamgmt.util.JpaUtils", "", "", ""), 38);
      jpGetJPAServices = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJPAServices", "com.ibm.itme.datamgmt.util.JpaUtils", "", "", "", "com.ibm.sysmgmt.persistence.jpa.services.IJPARCSServices"), 45);
      jpGetEntityByGuid = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getEntityByGuid", "com.ibm.itme.datamgmt.util.JpaUtils", "javax.persistence.EntityManager:java.lang.String:java.lang.String:", "em:guid:resourceType:", "", "com.ibm.sysmgmt.persistence.jpa.services.IEntity"), 88);
      jpGetEntityByName = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getEntityByName", "com.ibm.itme.datamgmt.util.JpaUtils", "javax.persistence.EntityManager:java.lang.String:java.lang.String:", "em:name:resourceType:", "", "[Lcom.ibm.sysmgmt.persistence.jpa.services.IEntity;"), 96);
      jpGetQueryByNameString = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getQueryByNameString", "com.ibm.itme.datamgmt.util.JpaUtils", "[Ljava.lang.String;:java.lang.String:java.util.List:", "resourceIds:resourceType:parameters:", "", "java.lang.String"), 112);
      jpGetEntityManagerForRead = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEntityManagerForRead", "com.ibm.itme.datamgmt.util.JpaUtils", "", "", "", "javax.persistence.EntityManager"), 135);
      jpGetEntityManager = factory.makeESJP("method-execution", factory.makeMethodSig("2", "getEntityManager", "com.ibm.itme.datamgmt.util.JpaUtils", "com.ibm.sysmgmt.persistence.jpa.services.IJPAServices$ConnectionType:", "connectionType:", "", "javax.persistence.EntityManager"), 139);
      jpPersist = factory.makeESJP("method-execution", factory.makeMethodSig("1", "persist", "com.ibm.itme.datamgmt.util.JpaUtils", "com.ibm.usmi.datamodel.physical.Chassis:com.ibm.usmi.datamodel.sysrelated.Capability:", "chassis:capability:", "", "void"), 143);
      jpAssignGUID = factory.makeESJP("method-execution", factory.makeMethodSig("1", "assignGUID", "com.ibm.itme.datamgmt.util.JpaUtils", "com.ibm.sysmgmt.persistence.jpa.services.IEntity:", "entity:", "", "void"), 52);
      jpPersistChassis = factory.makeESJP("method-execution", factory.makeMethodSig("1", "persistChassis", "com.ibm.itme.datamgmt.util.JpaUtils", "com.ibm.usmi.datamodel.physical.Chassis:", "chassis:", "", "void"), 56);
      jpPersistEntity = factory.makeESJP("method-execution", factory.makeMethodSig("1", "persistEntity", "com.ibm.itme.datamgmt.util.JpaUtils", "java.lang.String:java.lang.String:", "guid:resourceType:", "", "void"), 60);
      jpGetOperatingSystemByGuid = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getOperatingSystemByGuid", "com.ibm.itme.datamgmt.util.JpaUtils", "javax.persistence.EntityManager:java.lang.String:", "em:guid:", "", "com.ibm.usmi.datamodel.system.OperatingSystem"), 64);
      jpGetChassisByGuid = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getChassisByGuid", "com.ibm.itme.datamgmt.util.JpaUtils", "java.lang.String:", "guid:", "", "com.ibm.usmi.datamodel.physical.Chassis"), 68);
      jpGetChassisByGuidWithEm = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getChassisByGuid", "com.ibm.itme.datamgmt.util.JpaUtils", "javax.persistence.EntityManager:java.lang.String:", "em:guid:", "", "com.ibm.usmi.datamodel.physical.Chassis"), 75);
      jpGetSystemChassisByGuid = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSystemChassisByGuid", "com.ibm.itme.datamgmt.util.JpaUtils", "javax.persistence.EntityManager:java.lang.String:", "em:guid:", "", "com.ibm.usmi.datamodel.system.SystemChassis"), 80);
      jpGetServerByGuid = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getServerByGuid", "com.ibm.itme.datamgmt.util.JpaUtils", "javax.persistence.EntityManager:java.lang.String:", "em:guid:", "", "com.ibm.usmi.datamodel.system.Server"), 84);
    } catch(Throwable throwable) {
      // Any failure while building the descriptors propagates unwrapped out of class
      // initialization. The class then fails to load, and later uses of it fail as well.
      throw rethrow(throwable);
    }
  }
  
  /**
   * Rethrow any throwable without wrapping it
   * 
   * @param <T>
   * @param throwable
   * @return never returns normally
   * @throws T
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is,
    // even when it is a checked exception. The declared RuntimeException return value only lets
    // callers write "throw rethrow(...)". No value is ever actually returned.
    throw (T)throwable;
  }
}
