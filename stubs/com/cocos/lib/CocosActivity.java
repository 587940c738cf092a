// Stand-in for the Cocos engine's game screen, which is not rebuilt: a plain Activity.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
