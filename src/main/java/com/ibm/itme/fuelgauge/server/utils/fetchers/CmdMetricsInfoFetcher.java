/*
 * Fetches management-server metrics by sending a script path to a socket server on the local host
 * and reading back its text output. gatherMetrics does the socket exchange. getMcpMetricsSummary
 * turns that output into a readable report, and getMCPMetricPoints turns it into timestamped chart
 * points keyed "memory", "diskio" and "diskspace". Both parsers rely on a fixed line order:
 * memory, disk I/O, disk space, then a large-file flag. getMCPMetricPoints stores that flag in a
 * static field, which largeFilesExistInHomePe reads.
 */
package com.ibm.itme.fuelgauge.server.utils.fetchers;

import com.ibm.itme.fuelgauge.Activator;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2D;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DDiskIo;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DDiskSpace;
import com.ibm.itme.fuelgauge.server.pojo.PerformancePoint2DMemory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Hashtable;

public class CmdMetricsInfoFetcher{
	
	final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2012\n" +
	"All Rights Reserved. US Government Users restricted Rights -" +
	" \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
		
	// define the metric type and its fetching thread
	Hashtable<String, Runnable> mapTypeToThread;
	/**
	 * Shared by every caller and written only by getMCPMetricPoints, so it stays false until that
	 * method has parsed a fourth output line.
	 */
	private static boolean isLargFileInPe = false;
	
	public CmdMetricsInfoFetcher() {
		mapTypeToThread = new Hashtable<String, Runnable>();
	}
	
	/**
	 * @return whether the last gathered metrics reported large files in the PE home
	 */
	public static boolean largeFilesExistInHomePe(){
		// No socket call is made here; the value reflects the last getMCPMetricPoints run, not a
		// fresh check.
		return isLargFileInPe;
	}

	/**
	 * Builds a three-section text report from one gatherMetrics call; if parsing fails, the
	 * sections appended so far are returned, so an empty result means the first line could not be
	 * parsed.
	 */
	public static String getMcpMetricsSummary() {
		StringBuilder summary = new StringBuilder();
		float diskspaceUtilization = 0.0f;
		int diskspaceUsed = 0;
		int diskspaceAvailable = 0;
		float diskioUtilization = 0.0f;
		int memoryUsed = 0;
		int memoryAvailable = 0;
		float memoryUtilization = 0.0f;
		String mountedOn = "";

		String metricsResult = gatherMetrics();
		String[] metricLines;
		String[] metricInfo;
		try {
			metricLines = metricsResult.split("\n");

			metricInfo =  metricLines[0].split(" ");
			// Memory utilization arrives as a fraction and is scaled by 100 for display, e.g.
			// 0.425 prints as 42.5%.
			memoryUtilization = Float.parseFloat(metricInfo[0]);
			// Used and available memory are divided by 1024 and rounded to whole MB, e.g. 1536
			// gives 1.5, which rounds to 2.
			memoryUsed = Math.round((float)Integer.parseInt(metricInfo[1]) *
				(float)1.000 / (float)1024.000);
			memoryAvailable = Math.round((float)Integer.parseInt(metricInfo[2]) *
				(float)1.000 / (float)1024.000);
			
			summary.append(String.format("%s\n\tutil: %.1f%%\n\tused: %d MB\n\tavailable: %d MB\n",
					"Memory utilization",
					memoryUtilization*100.0f,
					memoryUsed,
					memoryAvailable));
			
			summary.append("-----------------------------------------------------\n");
			
			// Unlike memory, the disk I/O value is printed as given, with no scaling by 100.
			diskioUtilization = Float.parseFloat(metricLines[1]);
			summary.append(String.format("%s\n\tutil: %.1f%%\n",
					"Disk IO utilization",
					diskioUtilization));
			
			summary.append("-----------------------------------------------------\n");
			
			metricInfo =  metricLines[2].split(" ");
			diskspaceUsed = Integer.parseInt(metricInfo[0]); // MB
			diskspaceAvailable = Integer.parseInt(metricInfo[1]); // MB

			// Drops the last character, the percent sign, e.g. "60%" becomes 60.0.
			diskspaceUtilization =  Float.parseFloat(metricInfo[2].substring(0, metricInfo[2].length() - 1));
			mountedOn = metricInfo[3];

			summary.append(String.format("%s\n\tutil: %.1f%%\n\tused: %d MB\n" +
					"\tavailable: %d MB\n\tmounted on: %s",
					"Disk space utilization",
					diskspaceUtilization,
					diskspaceUsed,
					diskspaceAvailable,
					mountedOn));
		} catch (Exception e) {
			// Parse errors are only printed; the method still returns the partial summary.
			e.printStackTrace();
		}
		return summary.toString();
	}
	
	/**
	 * parse the text string result to PerformancePoint2D
	 */
	public static Hashtable<String, PerformancePoint2D> getMCPMetricPoints(){

		Hashtable<String, PerformancePoint2D> mcpMetricPoints = null;
		float memoryUtilization = 0.0f;
		int memoryUsed = 0;
		int memoryAvailable = 0;
		float diskioUtilization = 0.0f;
		float diskspaceUtilization = 0.0f;
		int diskspaceUsed = 0;
		int diskspaceAvailable = 0;
		String mountedOn = "";

		String metricsResult = gatherMetrics();
		String[] metricLines;
		String[] metricInfo;
		try {
			// The map is created before any parsing, so the result is non-null and holds only the
			// points parsed before a failure; empty output from gatherMetrics makes the first
			// parseFloat throw and yields an empty map.
			mcpMetricPoints = new Hashtable<String, PerformancePoint2D>();
			metricLines = metricsResult.split("\n");
			// One Date is shared by all three points built in this call.
			Date time = new Date();

			metricInfo =  metricLines[0].split(" ");
			
			// Memory
			memoryUtilization = Float.parseFloat(metricInfo[0]);
			memoryUsed = Math.round((float)Integer.parseInt(metricInfo[1]) *
				(float)1.000 / (float)1024.000);
			memoryAvailable = Math.round((float)Integer.parseInt(metricInfo[2]) *
				(float)1.000 / (float)1024.000);

			mcpMetricPoints.put("memory",
					new PerformancePoint2DMemory(time, memoryUtilization*100.0f, memoryUsed, memoryAvailable) );
			
			// Diskio
			diskioUtilization = Float.parseFloat(metricLines[1]);
			mcpMetricPoints.put("diskio",
					new PerformancePoint2DDiskIo(time, diskioUtilization) );
			
			// Diskspace
			metricInfo =  metricLines[2].split(" ");
			diskspaceUsed = Integer.parseInt(metricInfo[0]); // MB
			diskspaceAvailable = Integer.parseInt(metricInfo[1]); // MB

			diskspaceUtilization =  Float.parseFloat(metricInfo[2].substring(0, metricInfo[2].length() - 1));
			mountedOn = metricInfo[3];
			
			mcpMetricPoints.put("diskspace",
					new PerformancePoint2DDiskSpace(time, diskspaceUtilization, diskspaceUsed, diskspaceAvailable, mountedOn) );
			
			// Boolean.parseBoolean gives true only for "true" in any case; if the fourth line is
			// absent, the index error is caught and the flag keeps its previous value.
			isLargFileInPe = Boolean.parseBoolean(metricLines[3]);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return mcpMetricPoints;
	}
	
	/**
	 * Ask the local socket server to run the metrics script and read its output.
	 * @return the metrics output, one metric per line.
	 */
	private static String gatherMetrics() {
		// Starts empty, so every failure path returns either an empty string or whatever was read
		// before the error.
		String metricContent = "";
		String metricLine;
		PrintWriter out = null;
		BufferedReader in = null;
		
		String host = "127.0.0.1";
		String port = "1221";

		Socket socket = null;
		try {
			socket = new Socket(host, Integer.parseInt(port));
			out = new PrintWriter(socket.getOutputStream(), true);
			// shell called by server side.
			String shellCmd = "/opt/ibm/director/itme/apps/fuelgauge/Fuelgauge_GatherMcpMetrics.sh";
			// The script path is sent without a newline; shutting down output afterwards marks the
			// end of the request before the reply is read.
			out.print(shellCmd);
			out.flush();
			socket.shutdownOutput();
			
			// get metrics output
			in = new BufferedReader(new InputStreamReader(
					socket.getInputStream()));
			metricLine = in.readLine();
			// Reads until the server closes its side, appending a newline to each line; the final
			// newline is trimmed below.
			while (null != metricLine) {
				metricContent += metricLine + "\n";
				metricLine = in.readLine();
			}
			
			if (metricContent.length() > 0) {
				metricContent = metricContent.substring(0, metricContent.length() - 1);
			}
			socket.shutdownInput();
			
			if (socket != null){
				socket.close();
			}
		} catch (UnknownHostException e) {
			// On a failed host lookup or connection, a socket server is started through Activator
			// and this call returns an empty string.
			Activator activator = new Activator();
			activator.createSocketServer();
			e.printStackTrace();
		} catch (ConnectException e) {
			// The socket server is not listening; start it so a later call can connect.
			Activator activator = new Activator();
			activator.createSocketServer();
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
		return metricContent;
	}
}
