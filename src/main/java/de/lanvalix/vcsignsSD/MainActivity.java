/*
 * Android activity whose behavior comes entirely from MidletBridge; it adds nothing.
 */
package de.lanvalix.vcsignsSD;

import de.enough.polish.android.midlet.MidletBridge;

public class MainActivity extends MidletBridge {
}
