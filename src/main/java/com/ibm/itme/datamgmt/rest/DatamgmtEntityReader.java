/*
 * Turns a JSON request body into a Chassis or a CMMLogin. isReadable accepts only those two exact
 * classes. readFrom buffers the whole stream as UTF-8 text and hands it to the matching
 * DatamgmtJSONMarshaller parser.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.model.Chassis;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Provider reading the JSON bodies of the chassis requests: a chassis to manage, or CMM login data.
 */
@Provider
@Consumes(MediaType.APPLICATION_JSON)
public class DatamgmtEntityReader implements MessageBodyReader<Object> {

	public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// An exact class match, so this reader does not accept subclasses of Chassis or CMMLogin.
		return Chassis.class.equals(type) || CMMLogin.class.equals(type);
	}

	public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException, WebApplicationException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		entityStream.transferTo(out);
		String json = out.toString(StandardCharsets.UTF_8.name());
		try {
			// Every type that is not Chassis goes to the CMMLogin parser, which holds because
			// isReadable admits only these two.
			return Chassis.class.equals(type) ? DatamgmtJSONMarshaller.jsonToChassis(json) : DatamgmtJSONMarshaller.jsonToCMMLogin(json);
		} catch (WebApplicationException e) {
			// A WebApplicationException from a parser is rethrown unchanged so it keeps its own
			// status.
			throw e;
		} catch (Exception e) {
			// Any other failure, such as malformed JSON, is answered with 400 Bad Request.
			throw new WebApplicationException(e, Response.Status.BAD_REQUEST);
		}
	}
}
