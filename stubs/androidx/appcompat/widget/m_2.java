// Stand-in for the consent service's internals (not served here): no server; a form builder: its store (g) and its data (h).
package androidx.appcompat.widget;

public class m_2 {
    public Object g;
    public Object h;
}
