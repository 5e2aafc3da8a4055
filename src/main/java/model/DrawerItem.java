package model;

/**
 * One navigation drawer entry: its title and icon drawable resource.
 */
public class DrawerItem {

    public String title;
    public int icon;

    public DrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
