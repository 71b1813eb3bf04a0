/*
 * Pairs a flag drawable resource id with a server name for one row.
 */
package app.model;

public class ServerItem
{
    public int flagRes;
    public String name;

    public ServerItem(int flagRes, String name)
    {
        this.flagRes = flagRes;
        this.name = name;
    }
}
