// Stand-in for github.hellocsl.layoutmanager.gallery.GalleryLayoutManager: only its ItemTransformer callback type.
package github.hellocsl.layoutmanager.gallery;

import android.view.View;

public class GalleryLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
