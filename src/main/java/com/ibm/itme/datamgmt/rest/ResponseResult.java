/*
 * A mutable result holder whose JSON form carries only the result and message keys. The exception
 * is kept for the server side and is never written into the JSON.
 */
package com.ibm.itme.datamgmt.rest;

import com.ibm.itme.datamgmt.FRMDataMgmtException;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Result of a credential check or a CMM request as the REST handlers answer it: a result word
 * ("success", "expired", "locked", ...), a message for the user and the exception behind it.
 */
public class ResponseResult {

	private String result;
	private String message;
	private FRMDataMgmtException exception;

	public ResponseResult() {
		// Starts with empty strings for the result and message and with no exception.
		this("", "", null);
	}

	public ResponseResult(String result, String message) {
		this(result, message, null);
	}

	public ResponseResult(String result, String message, FRMDataMgmtException exception) {
		this.result = result;
		this.message = message;
		this.exception = exception;
	}

	public String getResult() { return result; }
	public void setResult(String result) { this.result = result; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public FRMDataMgmtException getException() { return exception; }
	public void setException(FRMDataMgmtException exception) { this.exception = exception; }

	public JSONObject toJson() {
		JSONObject jo = new JSONObject();
		try {
			jo.put("result", result);
			jo.put("message", message);
		} catch (JSONException e) {
			// A JSONException is rethrown unchecked, so toJson and toString need no throws clause.
			throw new IllegalStateException(e);
		}
		return jo;
	}

	public String toString() {
		// Gives the same JSON text as toJson, with the result and message keys only.
		return toJson().toString();
	}
}
