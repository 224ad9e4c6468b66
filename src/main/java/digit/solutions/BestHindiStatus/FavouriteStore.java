/*
 * Keeps favourite statuses as one JSON string array under a single key in private shared
 * preferences, using Gson. Each add or remove reads the whole list, edits it in memory and writes
 * the full array back.
 */
package digit.solutions.BestHindiStatus;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavouriteStore {
	
	public ArrayList<String> getFavourites(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("HINDI_STATUS", Context.MODE_PRIVATE);
	 
	    // Returns null rather than an empty list when nothing has been saved, so every caller
	    // checks for null.
	    if(!prefs.contains("Hindi_Favorite"))
	    	return null;
	    
	    String json = prefs.getString("Hindi_Favorite", null);
	    com.google.gson.Gson gson = new com.google.gson.Gson();
	    String[] favoriteItems = gson.fromJson(json,String[].class);
	    
	    // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and add
	    // or remove on it would throw.
	    List<String> list = Arrays.asList(favoriteItems);
	    ArrayList<String> favorites = new ArrayList(list);
	    return favorites;
	}
	
	public void addFavourite(Context context,String status)
	{
		List<String> favorites = getFavourites(context);
	    if (favorites == null)
	        favorites = new ArrayList();
	    // Duplicates are not checked, so adding a status twice stores it twice; removeFavourite
	    // then drops only the first copy.
	    favorites.add(status);

	    saveFavourites(context,favorites);
	}

	public void saveFavourites(Context context,List<String> favorites)
	{
		SharedPreferences prefs = context.getSharedPreferences("HINDI_STATUS", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    com.google.gson.Gson gson = new com.google.gson.Gson();
	    String jsonFavorites = gson.toJson(favorites);

	    editor.putString("Hindi_Favorite", jsonFavorites);

	    // commit writes synchronously, so a getFavourites call that follows sees the change.
	    editor.commit();
	}
	
	
	public void removeFavourite(Context context,String status)
	{
		ArrayList<String> favorites = getFavourites(context);
	    if (favorites != null) {
	        favorites.remove(status);
	        saveFavourites(context,favorites);
	    }
	}
}
