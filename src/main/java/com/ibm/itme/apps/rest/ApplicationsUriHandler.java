/*
 * Serves a JAX-RS resource that lists applications as JSON, returns one application by its short
 * name, and starts, stops or restarts one. Each request picks a locale from the request headers
 * and reloads the application list through AppParser, so no state is kept between calls. Lookups
 * by ID scan that list and answer 404 when nothing matches. JSON failures become 500 responses.
 */
package com.ibm.itme.apps.rest;

import com.ibm.itme.apps.AppParser;
import com.ibm.itme.apps.common.Application;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Locale;

import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * URI handler for listing applications and changing their state.
 */
@Path("internal/fsm/applications")
public class ApplicationsUriHandler extends AbstractURIHandler {
    static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
            "Licensed Materials - Property of Example Corp, \n" + //$NON-NLS-1$
            "(C) COPYRIGHT 2013\n" + //$NON-NLS-1$
            "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$

    @GET
    public Response getApplications(@Context HttpHeaders context) {
        JSONObject appsJson = null;
        try {
            // The whole list is serialised by AppParser in the resolved locale, so clients sending
            // different languages get differently localised text.
            appsJson = AppParser.toJson(getLocale(context));
            return Response.ok(appsJson.toString()).type("application/json").build();
        } catch (JSONException e) {
            // A serialisation failure surfaces as a 500 with the JSONException kept as the cause.
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, e);
        }
    }

    @GET
    @Path("{appID}")
    public Response getApplication(@PathParam("appID") String appID, @Context HttpHeaders context) {
        // An unknown appID makes the lookup throw a 404 before any JSON is built.
        Application application = getApplication(appID, getLocale(context));
        return getAppJsonResponse(application);
    }

    @PUT
    @Path("{appID}")
    public Response putState(@PathParam("appID") String appID, @QueryParam("taskID") String taskID, @Context HttpHeaders context) {
        Locale locale = getLocale(context);
        Application application = getApplication(appID, locale);

        // The constant-first comparison tolerates a missing taskID. Matching is case-sensitive, so
        // "start" or no taskID ends in a 404 with the application left untouched.
        if ("START".equals(taskID)) { //$NON-NLS-1$
            application.start();
        } else if ("STOP".equals(taskID)) { //$NON-NLS-1$
            application.stop();
        } else if ("RESTART".equals(taskID)) { //$NON-NLS-1$
            application.restart();
        } else {
            throw new RESTMessageException(Response.Status.NOT_FOUND);
        }

        // Reload so the response reflects the new state
        application = getApplication(appID, locale);
        return getAppJsonResponse(application);
    }

    private Locale getLocale(HttpHeaders context) {
        // The request may carry no language, in which case this is null and the JVM default locale
        // is used instead.
        Locale locale = context.getLanguage();
        return locale == null ? Locale.getDefault() : locale;
    }

    private Application getApplication(String appID, Locale locale) {
        ArrayList<Application> applications = AppParser.getApplications(locale);
        // The first exact, case-sensitive match on short name wins, so if two applications share a
        // short name, the one earlier in the list is returned.
        for (Application application : applications) {
            if (appID.equals(application.getShortName())) {
                return application;
            }
        }

        // Reaching here means no application matched, and the client sees 404.
        throw new RESTMessageException(Response.Status.NOT_FOUND);
    }

    private Response getAppJsonResponse(Application application) {
        try {
            JSONObject appJson = application.toJson();
            return Response.ok(appJson.toString()).type("application/json").build();
        } catch (JSONException e) {
            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, e);
        }
    }

    @Override
    protected IPermission getBasePermission() {
        // The authorization service is fetched on every call rather than cached.
        IAuthorizationService authorizationService = (IAuthorizationService) RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.resnav"); //$NON-NLS-1$
    }
}
