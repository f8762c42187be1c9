/*
 * Turns a JSON request body into a single DatamgmtInfo object for JAX-RS. isReadable accepts
 * DatamgmtInfo and its subtypes. readFrom reads the whole stream as UTF-8 text and passes the
 * string to DatamgmtJSONMarshaller; if that call throws a JSON parse error, it becomes a
 * RESTMessageException with status BAD_REQUEST. As in the writer, every method reports entry,
 * exit, or a thrown Throwable to DataMgmtTrace through static join point descriptors built when
 * the class loads.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.ras.DataMgmtTrace;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Provider to read DatamgmtInfo objects.
 * 
 */
@Provider
@Consumes(MediaType.APPLICATION_JSON)
public class DatamgmtReader implements MessageBodyReader<DatamgmtInfo> {
	static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Sample Vendor, \n"
			+ "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n\n";

	private static final String CLASS = "com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic.DiscoverInfoReader";
	private static final Logger logger = Logger.getLogger("com.ibm.itme.datamgmt");
	
	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		JoinPoint joinPoint = Factory.makeJP(isReadableJoinPoint, this, this,
				new Object[] { type, genericType, annotations, mediaType });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
			// The check is true for DatamgmtInfo itself or any subclass. The media type is not
			// examined here; only the class-level @Consumes limits which media types reach this
			// reader.
			boolean readable = DatamgmtInfo.class.isAssignableFrom(type);
			DataMgmtTrace.aspectOf().traceMethodExit(isReadableJoinPoint,
					Conversions.booleanObject(readable));
			return readable;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) isReadableJoinPoint, e);
			throw e;
		}
	}

	public DatamgmtInfo readFrom(Class<DatamgmtInfo> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
			throws IOException, WebApplicationException {
		JoinPoint joinPoint = Factory.makeJP(readFromJoinPoint, this, this,
				new Object[] { type, genericType, annotations, mediaType,
						httpHeaders, entityStream });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

			// The variable is declared outside the inner try so that the trace call and the return
			// after it can use it.
			DatamgmtInfo userInfo = null;
			
			// The stream is decoded as UTF-8, the JSON default encoding.
			BufferedReader in = new BufferedReader(new InputStreamReader(
					entityStream, "UTF-8"));

			String instr;
			StringBuilder sb = new StringBuilder();
			// readLine drops line terminators, so the lines are joined with nothing between them.
			// For example, {"a":1,<newline>"b":2} becomes {"a":1,"b":2}. An empty body gives an
			// empty string.
			while ((instr = in.readLine()) != null) {
				sb.append(instr);
			}

			String jsonstr = sb.toString();

			try {
				// Only JSONException is mapped to BAD_REQUEST here. An IOException from reading
				// the stream reaches the caller as it is.
				userInfo = DatamgmtJSONMarshaller.jsonToDatamgmtInfo(jsonstr);
			} catch (JSONException ex) {
				RESTMessageException me = new RESTMessageException(
						Response.Status.BAD_REQUEST, ex);

				// The new exception also passes through the outer catch, which traces it before
				// rethrowing.
				throw me;

			}

			// The exit trace records the parsed object as the return value.
			DataMgmtTrace.aspectOf().traceMethodExit(readFromJoinPoint, userInfo);
			return userInfo;
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) readFromJoinPoint, e);
			throw e;
		}
	}
	
	/**
	 * These descriptors are shared by every instance and are set once by the static initializer
	 * below.
	 */
	private final static JoinPoint.StaticPart constructorJoinPoint;
	private final static JoinPoint.EnclosingStaticPart isReadableJoinPoint;
	private final static JoinPoint.EnclosingStaticPart readFromJoinPoint;
	
	// Join point descriptors used for tracing
	static {
		// If the class cannot find itself by name, the error is wrapped in
		// ExceptionInInitializerError, so loading fails instead of leaving the descriptors unset.
		try {
			Factory factory = new Factory("DatamgmtReader.java", Class.forName("com.ibm.itme.datamgmt.rest.DatamgmtReader"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.datamgmt.rest.DatamgmtReader", "", "", ""), 42);
			isReadableJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isReadable", "com.ibm.itme.datamgmt.rest.DatamgmtReader", "java.lang.Class:java.lang.reflect.Type:[Ljava.lang.annotation.Annotation;:javax.ws.rs.core.MediaType:", "type:genericType:annotations:mediaType:", "", "boolean"), 55);
			readFromJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "readFrom", "com.ibm.itme.datamgmt.rest.DatamgmtReader", "java.lang.Class:java.lang.reflect.Type:[Ljava.lang.annotation.Annotation;:javax.ws.rs.core.MediaType:javax.ws.rs.core.MultivaluedMap:java.io.InputStream:", "type:genericType:annotations:mediaType:httpHeaders:entityStream:", "java.io.IOException:javax.ws.rs.WebApplicationException:", "com.ibm.itme.datamgmt.rest.DatamgmtInfo"), 62);
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
	/**
	 * The constructor only traces its own execution and holds no state, so one instance can read
	 * any number of requests.
	 */
	public DatamgmtReader() {
		super();
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(constructorJoinPoint);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(constructorJoinPoint, e);
			throw e;
		}
	}
}
