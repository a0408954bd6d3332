/*
 * Declares what a TextBox command must offer: its component name, a readable and writable
 * parameter and text, and a call that ends editing.
 */
package oz.api;

/** 개별 문서 컨트롤로서 TextBox 컴포넌트를 추상화한 클래스 */
public abstract class OZRTextBoxCmd {
	public abstract java.lang.String getComponentName();
	public abstract void setParameter(java.lang.String Value);
	public abstract java.lang.String getParameter();
	public abstract void setText(java.lang.String Value);
	public abstract java.lang.String getText();
	public abstract void endEdit();

}
