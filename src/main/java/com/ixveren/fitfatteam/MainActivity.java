/*
 * Android activity whose behavior all comes from Capacitor's BridgeActivity, since it adds
 * nothing.
 */
package com.ixveren.fitfatteam;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
