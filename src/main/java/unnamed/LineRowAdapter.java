/*
 * Shows a JSONArray of result records as list rows, each with sheet, error count, time and date.
 * getCount reports the array length. getView inflates a fresh row for each position and fills its
 * four text views from the object at that index. A missing key or bad value stops the filling at
 * that point, gets printed, and the row is still returned partly filled.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import synovel.testconducir.R;

public class LineRowAdapter extends BaseAdapter
{
    private final Activity activity;
    JSONArray rows;
    String label;

    public LineRowAdapter(Activity activity, JSONArray rows, String label)
    {
        this.activity = activity;
        this.rows = rows;

        this.label = label;
    }

    public int getCount()
    {
        return rows.length();
    }

    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup)
    {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.linea_row, null, true);

        // get views of the row
        TextView hojaView = (TextView) rowView.findViewById(R.id.hoja);
        TextView erroresView = (TextView) rowView.findViewById(R.id.errores);
        TextView tiempoView = (TextView) rowView.findViewById(R.id.tiempo);
        TextView fechaView = (TextView) rowView.findViewById(R.id.fecha);

        // set view attributes
        try {
            JSONObject line = rows.getJSONObject(i);
            hojaView.setText(line.getString("hoja"));
            erroresView.setText(line.getString("errores"));

            // A tiempo of 12 is shown as 12min, with no space.
            tiempoView.setText(line.getString("tiempo")+"min");

            // Only an exact "0" turns the error text green; other counts keep the layout's colour.
            if (erroresView.getText().toString().equals("0"))
                erroresView.setTextColor(Color.parseColor("#009900")); // green
            // fecha holds Unix seconds as a string and is formatted in the device's default time
            // zone, so 86400 shows as 02/01 under UTC.
            long unixSeconds = Long.valueOf(line.getString("fecha"));
            // convert seconds to milliseconds
            Date date = new Date(unixSeconds*1000L);
            // format of the date
            SimpleDateFormat jdf = new SimpleDateFormat("dd/MM");
            String java_date = jdf.format(date);
            fechaView.setText(java_date);

        }catch(Exception e){System.out.println("errrr?!!! " +e);}

        return rowView;
    }
}
