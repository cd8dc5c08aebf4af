/*
 * Holds the mod id and a log4j logger named after it, shared across the mod.
 */
package net.renrivan.dmaf;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Constants {

    public static final String MODID = "do_me_a_favor";

    public static final Logger LOGGER = LogManager.getLogger(MODID);

}
