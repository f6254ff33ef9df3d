// Stand-in for the Cocos engine's Cocos2dxActivity (not served here): a plain activity base with no engine.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * The engine's GL view and script runtime are not rebuilt; a player extending this is an ordinary
 * activity that sets its own content view.
 */
public class Cocos2dxActivity extends Activity {
}
