/*
 * Defines the mod identifier, which also names the shared logger, and logs one line when common
 * initialization runs.
 */
package com.bramefen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EssentialF3 implements ModInitializer {
	public static final String MOD_ID = "essentialf3";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("EssentialF3 mod loaded successfully! F3 replacement is now active.");
	}
}
