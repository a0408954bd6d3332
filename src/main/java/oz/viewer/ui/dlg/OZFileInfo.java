/*
 * Holds one browser entry as a name, an absolute path and a directory flag, all set once in the
 * constructor; toString returns just the name.
 */
package oz.viewer.ui.dlg;

public class OZFileInfo {
    private String _fullpath;
    private boolean _isDirectory;
    private String _name;

    public OZFileInfo(String name, String fullpath, boolean isDirectory) {
        this._name = name;
        this._fullpath = fullpath;
        this._isDirectory = isDirectory;
    }

    public String getFullpath() {
        return this._fullpath;
    }

    public String getName() {
        return this._name;
    }

    public boolean isDirectory() {
        return this._isDirectory;
    }

    @Override
    public String toString() {
        return this._name;
    }
}
