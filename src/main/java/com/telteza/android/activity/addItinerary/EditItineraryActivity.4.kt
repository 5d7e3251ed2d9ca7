package com.telteza.android.activity.addItinerary

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.responses.scheduling_itinerary.SchedulingResponse

/**
 * Copies the values saved in a SchedulingResponse back onto the shared mItinerarylistResponse
 * entries, matching them by id.
 */
class EditItineraryActivity : AppCompatActivity(), SelecteTamplateCallBack {

    lateinit var dynamicLayout: LinearLayout

    /**
     * Every entry with this id is marked selected and given the value, in both itineraryCustom and
     * itinerary. An id found in both lists is set in both. If the custom list is null, the throw
     * is caught and the normal list is still processed. With no matching id, nothing changes.
     */
    private fun putValueToItinerary(Id: Int, value: String) {
        try {
            for (objItinerary in mItinerarylistResponse?.data?.itineraryCustom!!) {

                try {
                    println("CheckedCustom:".plus(value))
                    if (objItinerary!!.id != null && Id == objItinerary.id) {
                        objItinerary.value = value
                        objItinerary.selected = true
                    }

                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            println("CheckedCustom:".plus(value))
        }



        try {
            for (objItinerary in mItinerarylistResponse?.data?.itinerary!!) {
                try {
                    if (objItinerary!!.id != null && Id == objItinerary.id) {
                        objItinerary.value = value
                        objItinerary.selected = true
                        println("CheckedNormal:".plus(value))
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun fetchSchedulingItineraryData(t: SchedulingResponse) {

        // This must run after a content view containing dynamicLayout has been set.
        dynamicLayout = findViewById(R.id.dynamicLayout)

        // Each section has its own try, so a null list or a bad title in one section does not stop
        // the later sections.
        try {
            if (t.data!!.notes!! != null) {
                try {
                    // Notes always go to the entry with id 105.
                    putValueToItinerary(105, t.data!!.notes.title)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Titles are "##^##"-separated: part 3 is the itinerary id, part 1 the value.
        try {
            var c = 0
            for (objItinerary in t.data!!.field!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.field!!))
                    // Worked example: "a##$##b##$##c##$##7" first becomes "a##^##b##^##c##^##7",
                    // which splits into [a, b, c, 7], so id 7 gets the value "b". A title with too
                    // few parts or a non-numeric id throws, and only that field is skipped.
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }



        try {
            var c = 0
            for (objItinerary in t.data!!.hotel!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.hotel!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }


        try {
            var c = 0
            for (objItinerary in t.data!!.text!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.text!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }

        // Chaperone titles carry the id in part 4; the value is rebuilt from parts 0 to 2.
        try {
            var c: Int = 0
            for (objItinerary in t.data!!.chaperone!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.chaperone!!))
                    try {
                        // Worked example: "a##^##b##^##c##^##d##^##9" gives id 9 and the value
                        // "a##^##b##^##c##^##". The value keeps the trailing separator, and part 3
                        // is dropped.
                        putValueToItinerary(
                            Integer.valueOf(
                                objItinerary.title.replace("$", "^").split("##^##")[4]
                            ),
                            objItinerary.title.replace("$", "^").split("##^##")[0].plus("##^##")
                                .plus(objItinerary.title.replace("$", "^").split("##^##")[1]).plus(
                                    "##^##"
                                ).plus(objItinerary.title.replace("$", "^").split("##^##")[2]).plus(
                                    "##^##"
                                )
                        )


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            var c = 0
            for (objItinerary in t.data!!.time!!) {
                try {
                    println("ViewItinerary:".plus(c).plus(":").plus(t.data!!.time!!))
                    putValueToItinerary(
                        Integer.valueOf(
                            objItinerary.title.replace("$", "^").split("##^##")[3]
                        ), objItinerary.title.replace("$", "^").split("##^##")[1]
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                c++
            }


        } catch (e: Exception) {
            e.printStackTrace()

        }

        try {

            // A null meal returns here. Everything above has already been applied, but no meal is,
            // so the meal blocks must stay after this check.
            if (t.data!!.meal == null) {
                return
            }
            println("ViewItinerary::".plus(t.data!!.meal!!))


        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            if (t.data!!.meal.breakfast != null) {
                // The whole meal object is stored as JSON, not just a title part. Its id must
                // parse as an integer, or this meal is skipped while the other meals still run.
                putValueToItinerary(
                    Integer.valueOf(t.data!!.meal.breakfast.id), Gson().toJson(
                        t.data!!.meal.breakfast
                    )
                )
            }
        } catch (e: Exception) {

        }

        try {
            if (t.data!!.meal.lunch != null) {
                putValueToItinerary(
                    Integer.valueOf(t.data!!.meal.lunch.id), Gson().toJson(
                        t.data!!.meal.lunch
                    )
                )
            }
        } catch (e: Exception) {

        }
        try {
            if (t.data!!.meal.dinner != null) {
                putValueToItinerary(
                    Integer.valueOf(t.data!!.meal.dinner.id), Gson().toJson(
                        t.data!!.meal.dinner
                    )
                )
            }
        } catch (e: Exception) {

        }

    }
}
