/*
 * Every method is declared native with no Java body, so each call needs its JNI library loaded
 * first or throws UnsatisfiedLinkError.
 */
package oz.api;

/** OZRTextBoxCmd 의 네이티브 구현 */
public class OZRTextBoxCmdImpl extends OZRTextBoxCmd {

    @Override
    public native java.lang.String getComponentName();
    @Override
    public native void setParameter(java.lang.String Value);
	@Override
	public native java.lang.String getParameter();
	@Override
	public native void setText(java.lang.String Value);
	@Override
	public native java.lang.String getText();
	@Override
	public native void endEdit();
}
