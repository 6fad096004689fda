/*
 * Empty abstract layer that places album ad screens on the album BaseActivity.
 */
package electronic.photo.album.ad;

import electronic.photo.album.base.BaseActivity;

public abstract class ModuleAdActivity extends BaseActivity {
}
