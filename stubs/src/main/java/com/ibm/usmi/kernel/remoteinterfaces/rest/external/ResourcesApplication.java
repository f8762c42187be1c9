/* Stand-in for the management server's own REST resources that the remote-control client calls:
 * /resourcedefinitions (the resource types the server holds), a system's task
 * (/resources/{type}/{oid}/tasks/{taskId}: 200 when the task service knows the task and the system
 * exists, else 404) and its jobs (POST .../jobs runs the task on the system through the task
 * service and answers 201 with the job's Location; GET .../jobs/{id} gives the job's status).
 * Listed in stubs' rest/usmi.txt. */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.TaskRegistry;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.apache.wink.json4j.JSONObject;

public class ResourcesApplication extends Application {

    public Set<Class<?>> getClasses() {
        return Collections.<Class<?>>singleton(Resources.class);
    }

    @Path("")
    public static class Resources {

        /** Jobs by id: {task id, target oid, activation context}. */
        private static final List<Object[]> s_jobs = Collections.synchronizedList(new ArrayList<Object[]>());

        @GET
        @Path("resourcedefinitions")
        @Produces("application/json")
        public Response getResourceDefinitions() throws Exception {
            Set<String> types = new TreeSet<String>();
            for (IManageableElement me : USMSManageableElementService.getInstance().getAll()) {
                types.add(me.getResourceType());
            }
            List<Object> defs = new ArrayList<Object>();
            for (String type : types) {
                Map<String, Object> def = new LinkedHashMap<String, Object>();
                def.put("ResourceType", type);
                def.put("uri", "/ibm/director/rest/resources/" + type);
                defs.add(def);
            }
            Map<String, Object> reply = new LinkedHashMap<String, Object>();
            reply.put("resourcedefinitions", defs);
            return Response.ok(new JSONObject(reply).toString(), "application/json").build();
        }

        @GET
        @Path("resources/{type}/{oid}/tasks/{taskId}")
        @Produces("application/json")
        public Response getTask(@PathParam("oid") long oid, @PathParam("taskId") String taskId) throws Exception {
            ITask task = UsmiService.Task.getByTaskID(taskId);
            if (task == null || USMSManageableElementService.getInstance().getByID(oid) == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            Map<String, Object> reply = new LinkedHashMap<String, Object>();
            reply.put("OID", Integer.valueOf(taskId.hashCode() & 0x7fffffff));
            reply.put("TaskID", taskId);
            reply.put("uri", "/ibm/director/rest/resources/System/" + oid + "/tasks/" + taskId);
            return Response.ok(new JSONObject(reply).toString(), "application/json").build();
        }

        @POST
        @Path("resources/{type}/{oid}/tasks/{taskId}/jobs")
        @Produces("application/json")
        public Response runTask(@Context UriInfo uriInfo, @PathParam("oid") long oid, @PathParam("taskId") String taskId,
                String body) throws Exception {
            ITask task = UsmiService.Task.getByTaskID(taskId);
            IManageableElement target = USMSManageableElementService.getInstance().getByID(oid);
            if (task == null || target == null) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            List<IManageableElement> targets = new ArrayList<IManageableElement>();
            targets.add(target);
            List<Property> properties = new ArrayList<Property>();
            if (body != null && body.trim().startsWith("{")) {
                JSONObject json = new JSONObject(body);
                for (Object key : json.keySet()) {
                    properties.add(new Property(key.toString(), json.get(key)));
                }
            }
            Object activation = ((TaskRegistry) UsmiService.Task).runNoninteractive(task, targets, properties);
            int id;
            synchronized (s_jobs) {
                id = s_jobs.size() + 1;
                s_jobs.add(new Object[] { taskId, Long.valueOf(oid), activation });
            }
            URI location = uriInfo.getAbsolutePathBuilder().path(Integer.toString(id)).build();
            return Response.status(Response.Status.CREATED).location(location).build();
        }

        @GET
        @Path("resources/{type}/{oid}/tasks/{taskId}/jobs/{id}")
        @Produces("application/json")
        public Response getJob(@PathParam("id") int id) throws Exception {
            if (id < 1 || id > s_jobs.size()) {
                return Response.status(Response.Status.NOT_FOUND).build();
            }
            Object[] job = s_jobs.get(id - 1);
            TaskRegistry.Activation activation = (TaskRegistry.Activation) job[2];
            Map<String, Object> reply = new LinkedHashMap<String, Object>();
            reply.put("ID", Integer.valueOf(id));
            reply.put("TaskID", job[0]);
            reply.put("TargetOID", job[1]);
            reply.put("Status", activation.getStatus() == -1 ? "Complete" : activation.getStatus() == -2 ? "Failed" : "Active");
            reply.put("Log", activation.getLog());
            return Response.ok(new JSONObject(reply).toString(), "application/json").build();
        }
    }
}
