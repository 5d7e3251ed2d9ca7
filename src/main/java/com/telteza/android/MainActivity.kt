/*
 * Holds process-wide mutable state as top-level properties, so any code in the module can read or
 * replace it without passing it around. Values last only as long as the process and are not saved.
 * Several lists start as null, so readers must handle that case before data arrives.
 */
package com.telteza.android

import com.telteza.android.retrofit.itinerarylist.ItinerarylistResponse
import com.telteza.android.retrofit.responses.notification_response.DetailsItem
import com.telteza.android.retrofit.responses.organization_team_list.ComplexdataBean
import com.telteza.android.retrofit.responses.organization_team_list.Kitcolordata
import com.telteza.android.retrofit.responses.organization_team_list.MessageCannedList
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem

var notifiactioncame:Boolean = false

/**
 * Being lateinit, reading this before any assignment throws UninitializedPropertyAccessException
 * rather than returning an empty list.
 */
lateinit var splitMainList : List<String>
/**
 * Starts as an empty string; no date format is checked on assignment.
 */
var severTodayDate:String = ""
var fromNotificationMessage = false
/**
 * Null until assigned, which is distinct from an empty list, so callers need a null check or safe
 * call before iterating.
 */
var complexdataBeanlist: MutableList<ComplexdataBean>? = null
var messagecannedlist: MutableList<MessageCannedList>? = null
var kitcolordataList: MutableList<Kitcolordata>? = null
var organizationData: MutableList<OrganizationDataItem>? = null
/**
 * Unlike the nullable lists above, this starts as an empty list, so items can be added directly;
 * every caller shares this one instance.
 */
var listDetailsItem = ArrayList<DetailsItem>()
/**
 * Stays null until a response is stored, so readers must check for null first.
 */
var mItinerarylistResponse: ItinerarylistResponse? = null
// Sample itinerary entries in "id###label###type###tvalue###value" form
private var strDemo="\\\"3###Meet in Lobby###time###tvalue###10:00:AM\\\",\\\"4###Leave for Game###time###tvalue###12:00:AM\\\",\\\"5###Lights Out###time###tvalue###04:00:PM\\\",\\\"7###Chaperone###chaperone###tvalue###New##b##new\\\",\\\"8###Chaperone - 2###chaperone###tvalue###new##b##new\\\",\\\"23###Chaperone - 3###chaperone###tvalue###new##b##nrw\\\",\\\"24###Chaperone - 4###chaperone###tvalue###new##b##new\\\",\\\"9###Kit Color###text###tvalue###\\\",\\\"10###Complex Name###text###tvalue###Riverside Complex\\\",\\\"11###Field Number###text###tvalue###\\\",\\\"12###Complex URL###text###tvalue###www.teamapp.example\\\",\\\"13###Complex Address###text###tvalue###Agadir, Morocco\\\",\\\"14###Complex Phone###text###tvalue###\\\",\\\"15###Hotel Name###text###tvalue###test\\\",\\\"16###Hotel Address###text###tvalue###test\\\",\\\"17###Hotel URL###text###tvalue###www.google.com\\\",\\\"18###Hotel Phone###text###tvalue###5550100\\\",\\\"19###Hotel Booking Link###text###tvalue###test.com\\\",\\\"100###Video Coaching Session###time###tvalue###04:00:PM\\\",\\\"105###Notes \\\\/ Instructions###textarea###tvalue###dGVzdA==\\\",\\\"20###Breakfast###meal###tvalue###Time##b##06:04:AM##ib##Location##b##tets##ib##Address##b##tets##ib##Phone##b##55501001##ib##URL##b##tets##ib##Menu##b##test##ib##Notes##b##test\\\",\\\"21###Lunch###meal###tvalue###Time##b##05:00:PM##ib##Location##b##test##ib##Address##b##test##ib##Phone##b##5550102##ib##URL##b##www.google.com##ib##Menu##b##test##ib##Notes##b##test ydvdhsh hdhdhudhd jdhdhdbhd hrhrhdhdh duehhdhdh jdhdbdbbd djdhdhdh hehdhdhjd hdhdhhd\\\",\\\"22###Dinner###meal###tvalue###Time##b##05:00:PM##ib##Location##b##bdhdhdhhdhds##ib##Address##b##test##ib##Phone##b##bsbshsn##ib##URL##b##https:\\\\/\\\\/www teamapp.example##ib##Menu##b##test test##ib##Notes##b##new test\\\""
