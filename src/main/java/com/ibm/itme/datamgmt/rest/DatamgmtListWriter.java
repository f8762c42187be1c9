/*
 * Serializes a list of DatamgmtInfo objects into a UTF-8 JSON response body for JAX-RS. The
 * runtime calls isWriteable to decide whether this writer applies, then calls getSize, then
 * writeTo, which hands the whole list to DatamgmtJSONMarshaller and writes the resulting string.
 * Each method builds a runtime join point from a static descriptor, reports entry to the
 * DataMgmtTrace aspect, and reports either its exit value or any thrown Throwable before passing
 * the result or exception on. The static initializer creates the descriptors once, when the class
 * loads.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.ras.DataMgmtTrace;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 
 * 
 * JAX-RS Provider to write a list of DatamgmtInfo objects as JSON.
 * 
 */
@SuppressWarnings("rawtypes")
@Produces(MediaType.APPLICATION_JSON)
@Provider
public class DatamgmtListWriter implements
		MessageBodyWriter<List<DatamgmtInfo>> {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Sample Vendor, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n";

	/**
	 * Always returns -1, which JAX-RS treats as "length not known in advance", so the body length
	 * is not taken from this method.
	 */
	public long getSize(List<DatamgmtInfo> t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// The runtime join point combines the static getSize descriptor with this instance and all
		// five arguments, so the entry trace can record the argument values.
		JoinPoint joinPoint = Factory.makeJP(getSizeJoinPoint, this, this,
				new Object[] { t, type, genericType, annotations, mediaType });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
			// we don't know..
			long size = -1L;
			DataMgmtTrace.aspectOf().traceMethodExit(getSizeJoinPoint,
					Conversions.longObject(size));
			return size;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) getSizeJoinPoint, e);
			throw e;
		}
	}

	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		JoinPoint joinPoint = Factory.makeJP(isWriteableJoinPoint, this, this,
				new Object[] { type, genericType, annotations, mediaType });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
			boolean ret = false;

			// Only support parameterized List whose parameter is DatamgmtInfo
			if (List.class.isAssignableFrom(type)) {
				// For a raw List the generic type is not a ParameterizedType, so ret stays false.
				if (genericType instanceof ParameterizedType) {
					// check the parameter types
					ParameterizedType ptype = (ParameterizedType) genericType;
					ret = Arrays.deepEquals(ptype.getActualTypeArguments(),
							new Type[] { DatamgmtInfo.class });
				}
			}
			DataMgmtTrace.aspectOf().traceMethodExit(isWriteableJoinPoint,
					Conversions.booleanObject(ret));
			return ret;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) isWriteableJoinPoint, e);
			throw e;
		}
	}

	public void writeTo(List<DatamgmtInfo> userInfoList, Class<?> type,
			Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
			throws IOException, WebApplicationException {
		JoinPoint joinPoint = Factory.makeJP(writeToJoinPoint, this, this,
				new Object[] { userInfoList, type, genericType, annotations,
						mediaType, httpHeaders, entityStream });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

			// Only type and subtype are compared, so a media type carrying parameters such as a
			// charset still matches. Any other media type gets nothing written and an empty
			// body.
			if (mediaType.getType().equalsIgnoreCase(MediaType.APPLICATION_JSON_TYPE.getType())
					&& mediaType.getSubtype().equalsIgnoreCase(
							MediaType.APPLICATION_JSON_TYPE.getSubtype())) {
				// The entire list is turned into one String before anything is written, and the
				// UTF-8 bytes go out in a single write call. The stream is neither flushed nor
				// closed here; that is left to the runtime.
				entityStream.write(DatamgmtJSONMarshaller
						.datamgmtInfoListToJSONString(userInfoList).getBytes("UTF-8"));
			}

			// The exit is traced with null because writeTo returns nothing.
			DataMgmtTrace.aspectOf().traceMethodExit(writeToJoinPoint, null);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) writeToJoinPoint, e);
			throw e;
		}
	}
	
	/**
	 * These descriptors are shared by every instance and are set only in the static initializer
	 * below, so they are final and ready before any method or constructor runs.
	 */
	private final static JoinPoint.StaticPart constructorJoinPoint;
	private final static JoinPoint.EnclosingStaticPart getSizeJoinPoint;
	private final static JoinPoint.EnclosingStaticPart isWriteableJoinPoint;
	private final static JoinPoint.EnclosingStaticPart writeToJoinPoint;
	
	// Join point descriptors used for tracing
	static {
		// Any ClassNotFoundException is wrapped in ExceptionInInitializerError, so the class fails
		// to load rather than running with unset descriptors.
		try {
			Factory factory = new Factory("DatamgmtListWriter.java", Class.forName("com.ibm.itme.datamgmt.rest.DatamgmtListWriter"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.datamgmt.rest.DatamgmtListWriter", "", "", ""), 51);
			getSizeJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSize", "com.ibm.itme.datamgmt.rest.DatamgmtListWriter", "java.util.List:java.lang.Class:java.lang.reflect.Type:[Ljava.lang.annotation.Annotation;:javax.ws.rs.core.MediaType:", "t:type:genericType:annotations:mediaType:", "", "long"), 60);
			isWriteableJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isWriteable", "com.ibm.itme.datamgmt.rest.DatamgmtListWriter", "java.lang.Class:java.lang.reflect.Type:[Ljava.lang.annotation.Annotation;:javax.ws.rs.core.MediaType:", "type:genericType:annotations:mediaType:", "", "boolean"), 68);
			writeToJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "writeTo", "com.ibm.itme.datamgmt.rest.DatamgmtListWriter", "java.util.List:java.lang.Class:java.lang.reflect.Type:[Ljava.lang.annotation.Annotation;:javax.ws.rs.core.MediaType:javax.ws.rs.core.MultivaluedMap:java.io.OutputStream:", "userInfoList:type:genericType:annotations:mediaType:httpHeaders:entityStream:", "java.io.IOException:javax.ws.rs.WebApplicationException:", "void"), 84);
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
	/**
	 * The constructor only traces its own execution and sets no per-instance state, so one
	 * instance can serve every request.
	 */
	public DatamgmtListWriter() {
		super();
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(constructorJoinPoint);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(constructorJoinPoint, e);
			throw e;
		}
	}
}
