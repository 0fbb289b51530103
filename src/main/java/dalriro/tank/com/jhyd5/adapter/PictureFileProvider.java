/*
 * Subclasses FileProvider without changes, giving that provider a class of its own.
 */
package dalriro.tank.com.jhyd5.adapter;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
