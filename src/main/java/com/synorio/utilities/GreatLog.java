/*
 * Logs a message at INFO level on the main logger and, when debug logging is on in the config,
 * also prints it to the shared writer.
 */
package com.synorio.utilities;

import com.synorio.jwin.ConfigHandler;
import com.synorio.jwin.JustWhatINeededMain;

import org.apache.logging.log4j.Level;

@SuppressWarnings("restriction")
public class GreatLog {
	public static void info(String string) {
		JustWhatINeededMain.logger.log(Level.INFO, string);
		if(ConfigHandler.JWINDebugLogOn) {
			   if(JustWhatINeededMain.writer!=null) {JustWhatINeededMain.writer.println(string);}
			   else {
			// A null writer drops the debug copy and logs this warning.
			JustWhatINeededMain.logger.log(Level.WARN, "Unable to write to log file, buffer improperly defined, JWINDebugLog enabled.");
			}
			}
			}}
